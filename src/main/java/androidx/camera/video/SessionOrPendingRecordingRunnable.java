package androidx.camera.video;

/**
 * Kind 0 expects a VideoEncoderSession and any other kind a Recorder. A mismatch fails with
 * ClassCastException.
 */
public final class SessionOrPendingRecordingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SessionOrPendingRecordingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoEncoderSession.OooO0o((VideoEncoderSession) this.target);
                return;
            default:
                ((Recorder) this.target).tryServicePendingRecording();
                return;
        }
    }
}
