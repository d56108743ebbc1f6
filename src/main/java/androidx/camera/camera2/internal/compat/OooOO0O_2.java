package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Defers one session state callback to an executor. Only the wrapper and the session are captured,
 * and all fields are set once.
 */
public final class OooOO0O_2 implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int OooO0o0;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper OooO0o;
    public final CameraCaptureSession OooO0oO;

    public OooOO0O_2(
            CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper,
            CameraCaptureSession session,
            int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = wrapper;
        this.OooO0oO = session;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0OO(OooO0o, OooO0oO);
                return;
            // Any kind other than 0 lands here, so unknown values are not rejected.
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0o(OooO0o, OooO0oO);
        }
    }
}
