package androidx.camera.video;

import androidx.camera.core.impl.DeferrableSurface;

public final class SourceStateOrSurfaceRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public SourceStateOrSurfaceRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Type 0 expects a Recorder and a VideoOutput.SourceState. Every other type expects a
        // VideoCapture and a DeferrableSurface, or the casts throw.
        switch (type) {
            case 0:
                Recorder.OooOO0O((Recorder) first, (VideoOutput.SourceState) second);
                return;
            default:
                VideoCapture.OooO0o((VideoCapture) first, (DeferrableSurface) second);
                return;
        }
    }
}
