package androidx.camera.video;

/**
 * Kind 0 expects a VideoEncoderSession and any other kind a Recorder. A mismatch fails with
 * ClassCastException.
 */
public final class o00000OO_2 implements Runnable {
    public final Object OooO0o;
    public final int OooO0o0;

    public o00000OO_2(Object target, int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                VideoEncoderSession.OooO0o((VideoEncoderSession) this.OooO0o);
                return;
            default:
                ((Recorder) this.OooO0o).tryServicePendingRecording();
                return;
        }
    }
}
