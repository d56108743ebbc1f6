/*
 * Packs three objects and a kind into a Runnable, so that one of several static calls can be
 * queued and run later with those objects as its arguments. The targets are spread over
 * DefaultSurfaceProcessor, InternalImageProcessor, media classes and performance-session classes.
 * No case keeps a result or catches an exception, so a failure in the target propagates out of run
 * to whatever executor runs it.
 */
package androidx.camera.core.processing;

import android.content.Context;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.v;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;


// Runs one of several tasks chosen by the index given at construction.
public final class ThreeObjectForwarders implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is object, object, object, index. Each case casts the objects in that order,
     * so swapping them throws ClassCastException when run.
     */
    public ThreeObjectForwarders(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Cases 0, 1 and 3 to 5 are explicit. 6 and any other value, negatives included, run the
        // GaugeManager task.
        switch (this.kind) {
            case 0:
                // Both Runnables are passed on as they are; whether and when they run is decided
                // inside OooOO0.
                DefaultSurfaceProcessor.OooOO0((DefaultSurfaceProcessor) this.first, (Runnable) this.second, (Runnable) this.third);
                return;
            case 1:
                // second must be an ImageProcessor.Request and third a Completer.
                InternalImageProcessor.OooO00o((InternalImageProcessor) this.first, (ImageProcessor.Request) this.second, (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 3:
                // Cases 3 and 4 share the second and third field types but need different first
                // objects, so mixing up their indexes fails on the first cast.
                g.a.OooO0o((g.a) this.first, (v) this.second, (h) this.third);
                return;
            case 4:
                n.a.OooO0OO((n.a) this.first, (v) this.second, (h) this.third);
                return;
            case 5:
                SessionManager.OooO00o((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            default:
                // Takes a GaugeManager, a String and an ApplicationProcessState, the same types as
                // case 5 of ThreeObjectTasks, but calls OooO0OO rather than OooO00o.
                GaugeManager.OooO0OO((GaugeManager) this.first, (String) this.second, (ApplicationProcessState) this.third);
                return;
        }
    }
}
