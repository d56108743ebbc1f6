package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceRequestOrCallbackRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public SurfaceRequestOrCallbackRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Type 0 casts the three arguments to Recorder, SurfaceRequest and Timebase. Any other
        // type casts them to AtomicBoolean, SessionConfig.Builder and CameraCaptureCallback, in
        // that order.
        switch (type) {
            case 0:
                Recorder.OooO((Recorder) first, (SurfaceRequest) second, (Timebase) third);
                return;
            default:
                VideoCapture.OooO0O0((AtomicBoolean) first, (SessionConfig.Builder) second, (CameraCaptureCallback) third);
                return;
        }
    }
}
