/*
 * Holds three objects for six callback interfaces: a future resolver, an invoke listener, an
 * activity-created listener, a click listener, a synchronization critical section and a Task
 * continuation. Each callback casts first, second and third to the types its target needs. It then
 * forwards them, with its own argument appended, to one static method. Only attachCompleter
 * branches on kind; the others always use the same target. A holder therefore works only with the
 * callback its three objects fit, and calling another one fails on its casts.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.core.DynamicRange;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.ClientVersion;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;
import com.applovin.exoplayer2.l.p;
import com.applovin.impl.mediation.debugger.ui.a.c;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.b;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.List;

// Each callback forwards to a target chosen by the index given at construction.
public final class ThreeObjectCallbacks implements CallbackToFutureAdapter.Resolver, p.a, b.a, d.a, SynchronizationGuard.CriticalSection, Continuation {
    /**
     * Only attachCompleter reads this. Every other callback ignores it and always casts the three
     * fields to its own types.
     */
    public final int kind;
    /**
     * Cast to a different type by each callback, from DefaultSurfaceProcessor or ClientVersion
     * through to ConfigRealtimeHttpClient.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The index comes last in the constructor but is stored first. The three objects keep their
     * order.
     */
    public ThreeObjectCallbacks(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Index 0 picks DefaultSurfaceProcessor. Any other value, negatives included, falls to
        // ExtensionsManager, whose casts throw unless the fields hold that path's types.
        switch (this.kind) {
            case 0:
                // The completer goes last, after the three fields, and the target's return value
                // is returned unchanged.
                return DefaultSurfaceProcessor.OooO0o0((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (ShaderProvider) this.third, completer);
            default:
                return ExtensionsManager.OooO00o((ClientVersion) this.first, (Context) this.second, (CameraProvider) this.third, completer);
        }
    }

    /**
     * Casts the same three fields to DefaultScheduler, TransportContext and EventInternal. A
     * holder built for another callback throws ClassCastException here.
     */
    @Override
    public final Object execute() {
        return DefaultScheduler.OooO0O0((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override
    public final void invoke(Object obj) {
        // The stored three come first and the value passed in comes last. obj must be a
        // com.applovin.exoplayer2.a.b.
        a.Oooo0((com.applovin.exoplayer2.a.b.a) this.first, (ad) this.second, (h) this.third, (com.applovin.exoplayer2.a.b) obj);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The activity is cast to MaxDebuggerAdUnitDetailActivity, so any other Activity passed
        // here throws ClassCastException.
        c.OooO0OO((com.applovin.impl.mediation.debugger.b.a.a) this.first, (com.applovin.impl.mediation.debugger.ui.d.a) this.second, (o) this.third, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a source, com.applovin.impl.mediation.debugger.ui.d.c item) {
        // second must be a List and third an o. The source and item from the click are passed on
        // unchanged after them.
        com.applovin.impl.mediation.debugger.ui.a.d.OooO0O0((com.applovin.impl.mediation.debugger.ui.a.d) this.first, (List) this.second, (o) this.third, source, item);
    }

    @Override
    public final Object then(Task task) {
        // The task passed in goes last, after the two stored tasks in constructor order.
        return ConfigRealtimeHttpClient.OooO0O0((ConfigRealtimeHttpClient) this.first, (Task) this.second, (Task) this.third, task);
    }
}
