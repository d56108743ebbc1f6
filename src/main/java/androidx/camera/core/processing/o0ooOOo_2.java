package androidx.camera.core.processing;

import android.app.job.JobParameters;
import android.content.Context;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.w;
import com.applovin.exoplayer2.m.n;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

import java.util.List;

// Runs one of several tasks chosen by the index given at construction.
public final class o0ooOOo_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    /**
     * Takes two objects, then the index. Each case casts them in stored order, so a mismatch
     * throws ClassCastException only when run.
     */
    public o0ooOOo_2(Object obj, Object obj2, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
        this.OooO0oO = obj2;
    }

    @Override
    public final void run() {
        // Cases 0 to 3 and 5 to 8 are explicit. Any other value runs MemoryGaugeCollector with a Timer.
        switch (this.OooO0o0) {
            case 0:
                SurfaceProcessorWithExecutor.OooO00o((SurfaceProcessorWithExecutor) this.OooO0o, (SurfaceRequest) this.OooO0oO);
                return;
            case 1:
                AudioSource.OooO0Oo((AudioSource) this.OooO0o, (CallbackToFutureAdapter.Completer) this.OooO0oO);
                return;
            case 2:
                ProfileInstallerInitializer.OooO00o((ProfileInstallerInitializer) this.OooO0o, (Context) this.OooO0oO);
                return;
            case 3:
                ExtensionEmbeddingBackend.SplitListenerWrapper.OooO00o((ExtensionEmbeddingBackend.SplitListenerWrapper) this.OooO0o, (List) this.OooO0oO);
                return;
            case 5:
                // Cases 5 and 7 both take an e as the second field and differ only in the first
                // object's type.
                g.a.OooO0oo((g.a) this.OooO0o, (e) this.OooO0oO);
                return;
            case 6:
                w.OooO00o((w) this.OooO0o, (w.b) this.OooO0oO);
                return;
            case 7:
                n.a.OooO0o0((n.a) this.OooO0o, (e) this.OooO0oO);
                return;
            case 8:
                JobInfoSchedulerService.OooO00o((JobInfoSchedulerService) this.OooO0o, (JobParameters) this.OooO0oO);
                return;
            default:
                MemoryGaugeCollector.OooO0O0((MemoryGaugeCollector) this.OooO0o, (Timer) this.OooO0oO);
                return;
        }
    }
}
