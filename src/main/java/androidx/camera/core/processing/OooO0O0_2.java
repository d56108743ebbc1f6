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
public final class OooO0O0_2 implements CallbackToFutureAdapter.Resolver, p.a, b.a, d.a, SynchronizationGuard.CriticalSection, Continuation {
    /**
     * Only attachCompleter reads this. Every other callback ignores it and always casts the three
     * fields to its own types.
     */
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;

    /**
     * The index comes last in the constructor but is stored first. The three objects keep their
     * order.
     */
    public OooO0O0_2(Object obj, Object obj2, Object obj3, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
        this.OooO0oO = obj2;
        this.OooO0oo = obj3;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Index 0 picks DefaultSurfaceProcessor. Any other value, negatives included, falls to
        // ExtensionsManager, whose casts throw unless the fields hold that path's types.
        switch (this.OooO0o0) {
            case 0:
                return DefaultSurfaceProcessor.OooO0o0((DefaultSurfaceProcessor) this.OooO0o, (DynamicRange) this.OooO0oO, (ShaderProvider) this.OooO0oo, completer);
            default:
                return ExtensionsManager.OooO00o((ClientVersion) this.OooO0o, (Context) this.OooO0oO, (CameraProvider) this.OooO0oo, completer);
        }
    }

    /**
     * Casts the same three fields to DefaultScheduler, TransportContext and EventInternal. A
     * holder built for another callback throws ClassCastException here.
     */
    @Override
    public final Object execute() {
        return DefaultScheduler.OooO0O0((DefaultScheduler) this.OooO0o, (TransportContext) this.OooO0oO, (EventInternal) this.OooO0oo);
    }

    @Override
    public final void invoke(Object obj) {
        a.Oooo0((com.applovin.exoplayer2.a.b.a) this.OooO0o, (ad) this.OooO0oO, (h) this.OooO0oo, (com.applovin.exoplayer2.a.b) obj);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        c.OooO0OO((com.applovin.impl.mediation.debugger.b.a.a) this.OooO0o, (com.applovin.impl.mediation.debugger.ui.d.a) this.OooO0oO, (o) this.OooO0oo, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a source, com.applovin.impl.mediation.debugger.ui.d.c item) {
        com.applovin.impl.mediation.debugger.ui.a.d.OooO0O0((com.applovin.impl.mediation.debugger.ui.a.d) this.OooO0o, (List) this.OooO0oO, (o) this.OooO0oo, source, item);
    }

    @Override
    public final Object then(Task task) {
        // The task passed in goes last, after the two stored tasks in constructor order.
        return ConfigRealtimeHttpClient.OooO0O0((ConfigRealtimeHttpClient) this.OooO0o, (Task) this.OooO0oO, (Task) this.OooO0oo, task);
    }
}
