/*
 * Lets a session-related Camera2CameraImpl call be posted to an executor by holding the camera,
 * three untyped arguments and a mode; run casts the arguments to the types that mode requires and
 * passes them to the matching static call.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * Arguments are stored unchecked; their types are checked only by the casts in run.
 */
public final class CameraSessionRunnable implements Runnable {
    public final int mode;
    public final Camera2CameraImpl camera;
    // argument types depend on the mode, see run()
    public final Object first, second, third;

    public CameraSessionRunnable(Camera2CameraImpl camera, Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.camera = camera;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 expect String, SessionConfig, UseCaseConfig; others expect CaptureSession,
        // DeferrableSurface, Runnable, else ClassCastException.
        switch(mode) {
            case 0:
                Camera2CameraImpl.OooOo00(camera, (String)first, (SessionConfig)second, (UseCaseConfig<?>)third);
                break;

            // Mode 1 takes the same argument types as mode 0 and differs only in which
            // Camera2CameraImpl call receives them.
            case 1:
                Camera2CameraImpl.OooOO0o(camera, (String)first, (SessionConfig)second, (UseCaseConfig<?>)third);
                break;

            // The third argument is cast to Runnable and handed over, not run here.
            default:
                Camera2CameraImpl.OooOOOo(camera, (CaptureSession)first, (DeferrableSurface)second, (Runnable)third);
                break;
        }
    }
}
