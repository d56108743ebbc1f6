/*
 * Wraps one object in a Runnable so that either an encoder step on Recorder or a VideoCapture step
 * can be scheduled. run casts target according to type and forwards it.
 */
package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

/**
 * Runnable keyed by type: 0 treats target as an Encoder for Recorder, and any other value treats
 * it as a VideoCapture.
 */
public final class EncoderOrCaptureRunnable implements Runnable {
    public final int type;
    /**
     * Held until run. A target that is not of the chosen type throws ClassCastException only then.
     */
    public final Object target;

    public EncoderOrCaptureRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                Recorder.OooOOO((Encoder) target);
                return;
            default:
                VideoCapture.OooO0o0((VideoCapture) target);
                return;
        }
    }
}
