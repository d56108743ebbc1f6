// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    private final OutputOptions outputOptions;

    PendingRecording(OutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    public PendingRecording withAudioEnabled() {
        // This stub ignores the call. CameraX turns on audio recording for the pending recording.
        return this;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        return new Recording(outputOptions, listenerExecutor, listener);
    }
}
