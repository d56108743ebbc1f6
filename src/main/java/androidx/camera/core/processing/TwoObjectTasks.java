/*
 * Packs two objects and a kind into a Runnable, so that one of nine deferred calls can be handed
 * to an executor. The calls reach camera, audio, profile installation, window embedding, media,
 * job scheduling and memory-gauge code. run forwards target and argument in order to one static
 * method and returns. It neither stores a result nor catches exceptions, so any failure propagates
 * out of run.
 */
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
public final class TwoObjectTasks implements Runnable {
    /**
     * Kind 4 has no case, so it runs the MemoryGaugeCollector call, like negatives and values
     * above 8.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes two objects, then the index. Each case casts them in stored order, so a mismatch
     * throws ClassCastException only when run.
     */
    public TwoObjectTasks(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Cases 0 to 3 and 5 to 8 are explicit. Any other value runs MemoryGaugeCollector with a Timer.
        switch (this.kind) {
            case 0:
                SurfaceProcessorWithExecutor.OooO00o((SurfaceProcessorWithExecutor) this.target, (SurfaceRequest) this.argument);
                return;
            case 1:
                // The Completer is handed over, not completed here; finishing its future is left
                // to AudioSource.OooO0Oo.
                AudioSource.OooO0Oo((AudioSource) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 2:
                // argument must be a Context and target the ProfileInstallerInitializer instance.
                ProfileInstallerInitializer.OooO00o((ProfileInstallerInitializer) this.target, (Context) this.argument);
                return;
            case 3:
                ExtensionEmbeddingBackend.SplitListenerWrapper.OooO00o((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (List) this.argument);
                return;
            case 5:
                // Cases 5 and 7 both take an e as the second field and differ only in the first
                // object's type.
                g.a.OooO0oo((g.a) this.target, (e) this.argument);
                return;
            case 6:
                // argument is the nested type w.b, paired with w as the target.
                w.OooO00o((w) this.target, (w.b) this.argument);
                return;
            case 7:
                n.a.OooO0o0((n.a) this.target, (e) this.argument);
                return;
            case 8:
                // target must be the JobInfoSchedulerService and argument its JobParameters.
                // Nothing is reported back from run.
                JobInfoSchedulerService.OooO00o((JobInfoSchedulerService) this.target, (JobParameters) this.argument);
                return;
            default:
                MemoryGaugeCollector.OooO0O0((MemoryGaugeCollector) this.target, (Timer) this.argument);
                return;
        }
    }
}
