/*
 * Packages a StateCallbackExecutorWrapper and a CameraCaptureSession into a Runnable for deferred
 * execution. All three fields are set once in the constructor. run() passes the wrapper and
 * session to OooO0o0 when kind is 0 and to OooO0O0 otherwise.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class OooOOO0_2 implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int kind;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;

    public OooOOO0_2(
            CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper,
            CameraCaptureSession session,
            int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0o0(wrapper, session);
                return;
            // Every nonzero kind lands here.
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0O0(wrapper, session);
        }
    }
}
