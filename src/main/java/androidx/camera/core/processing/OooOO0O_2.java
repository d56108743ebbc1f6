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
public final class OooOO0O_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;

    /**
     * Argument order is object, object, object, index. Each case casts the objects in that order,
     * so swapping them throws ClassCastException when run.
     */
    public OooOO0O_2(Object obj, Object obj2, Object obj3, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
        this.OooO0oO = obj2;
        this.OooO0oo = obj3;
    }

    @Override
    public final void run() {
        // Cases 0, 1 and 3 to 5 are explicit. 6 and any other value, negatives included, run the
        // GaugeManager task.
        switch (this.OooO0o0) {
            case 0:
                DefaultSurfaceProcessor.OooOO0((DefaultSurfaceProcessor) this.OooO0o, (Runnable) this.OooO0oO, (Runnable) this.OooO0oo);
                return;
            case 1:
                InternalImageProcessor.OooO00o((InternalImageProcessor) this.OooO0o, (ImageProcessor.Request) this.OooO0oO, (CallbackToFutureAdapter.Completer) this.OooO0oo);
                return;
            case 3:
                // Cases 3 and 4 share the second and third field types but need different first
                // objects, so mixing up their indexes fails on the first cast.
                g.a.OooO0o((g.a) this.OooO0o, (v) this.OooO0oO, (h) this.OooO0oo);
                return;
            case 4:
                n.a.OooO0OO((n.a) this.OooO0o, (v) this.OooO0oO, (h) this.OooO0oo);
                return;
            case 5:
                SessionManager.OooO00o((SessionManager) this.OooO0o, (Context) this.OooO0oO, (PerfSession) this.OooO0oo);
                return;
            default:
                GaugeManager.OooO0OO((GaugeManager) this.OooO0o, (String) this.OooO0oO, (ApplicationProcessState) this.OooO0oo);
                return;
        }
    }
}
