package androidx.camera.camera2.internal;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * Arguments are stored unchecked; their types are checked only by the casts in run.
 */
public final class Oooo0_2 implements Runnable {
    public final int OooO0o0;
    public final Camera2CameraImpl OooO0o;
    // argument types depend on the mode, see run()
    public final Object OooO0oO, OooO0oo, OooO;

    public Oooo0_2(Camera2CameraImpl camera, Object first, Object second, Object third, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = camera;
        OooO0oO = first;
        OooO0oo = second;
        OooO = third;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 expect String, SessionConfig, UseCaseConfig; others expect CaptureSession,
        // DeferrableSurface, Runnable, else ClassCastException.
        switch(OooO0o0) {
            case 0:
                Camera2CameraImpl.OooOo00(OooO0o, (String)OooO0oO, (SessionConfig)OooO0oo, (UseCaseConfig<?>)OooO);
                break;

            case 1:
                Camera2CameraImpl.OooOO0o(OooO0o, (String)OooO0oO, (SessionConfig)OooO0oo, (UseCaseConfig<?>)OooO);
                break;

            default:
                Camera2CameraImpl.OooOOOo(OooO0o, (CaptureSession)OooO0oO, (DeferrableSurface)OooO0oo, (Runnable)OooO);
                break;
        }
    }
}
