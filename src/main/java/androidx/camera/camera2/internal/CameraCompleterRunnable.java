/*
 * Defers one of two static Camera2CameraImpl calls, each given the same camera and completer,
 * until the runnable is executed; mode, fixed at construction, picks which one.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Captures a camera and completer so one of two calls can run later.
 */
public final class CameraCompleterRunnable implements Runnable {
    public final int mode;
    public final Camera2CameraImpl camera;
    public final CallbackToFutureAdapter.Completer completer;

    /**
     * Fields are final and set only here, so one runnable always performs the same call no matter
     * how often it runs.
     */
    public CameraCompleterRunnable(Camera2CameraImpl camera, CallbackToFutureAdapter.Completer completer, int mode) {
        this.mode = mode;
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooO0o0; any other value, negatives included, calls OooO0OO.
        switch(mode) {
            case 0:
                Camera2CameraImpl.OooO0o0(camera, completer);
                break;

            default:
                Camera2CameraImpl.OooO0OO(camera, completer);
                break;
        }
    }
}
