package androidx.camera.video;

import android.view.Surface;

public final class RecordOrSurfaceRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public RecordOrSurfaceRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Type 0 needs a Recorder and a RecordingRecord. Any other type needs a
        // VideoEncoderSession and a Surface, or the casts throw.
        switch (type) {
            case 0:
                Recorder.OooO0O0((Recorder) first, (Recorder.RecordingRecord) second);
                return;
            default:
                VideoEncoderSession.OooO0OO((VideoEncoderSession) first, (Surface) second);
                return;
        }
    }
}
