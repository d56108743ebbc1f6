package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Captures a camera and completer so one of two calls can run later.
 */
public final class Oooo000_2 implements Runnable {
    public final int OooO0o0;
    public final Camera2CameraImpl OooO0o;
    public final CallbackToFutureAdapter.Completer OooO0oO;

    public Oooo000_2(Camera2CameraImpl camera, CallbackToFutureAdapter.Completer completer, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = camera;
        this.OooO0oO = completer;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooO0o0; any other value, negatives included, calls OooO0OO.
        switch(OooO0o0) {
            case 0:
                Camera2CameraImpl.OooO0o0(OooO0o, OooO0oO);
                break;

            default:
                Camera2CameraImpl.OooO0OO(OooO0o, OooO0oO);
                break;
        }
    }
}
