// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import android.net.Uri;
import android.os.SystemClock;

import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.concurrent.Executor;

/*
 * The camera is absent: a small placeholder of bytes is written where the output options say, then the
 * listener hears Start, and Finalize once the recording stops (or at once when the bytes can't be written).
 */
public final class Recording {
    private static final int PLACEHOLDER_SIZE = 1024;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private final long startNanos = SystemClock.elapsedRealtimeNanos();
    private Uri outputUri = Uri.EMPTY;
    private boolean finished;

    Recording(OutputOptions outputOptions, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.executor = executor;
        this.listener = listener;
        try {
            outputUri = outputOptions.write(new byte[PLACEHOLDER_SIZE]);
            // This stub only ever posts Start and Finalize. CameraX also sends Status events with
            // growing stats while it records.
            post(new VideoRecordEvent.Start(new RecordingStats(0, 0)));
        } catch (IOException e) {
            finish(true);
        }
    }

    public void stop() {
        if (!finished) {
            finish(false);
        }
    }

    private void finish(boolean error) {
        finished = true;
        RecordingStats stats = new RecordingStats(SystemClock.elapsedRealtimeNanos() - startNanos, error ? 0 : PLACEHOLDER_SIZE);
        post(new VideoRecordEvent.Finalize(stats, new OutputResults(outputUri)));
    }

    private void post(VideoRecordEvent event) {
        executor.execute(() -> listener.accept(event));
    }
}
