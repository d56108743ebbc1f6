/*
 * Wraps a call on a capture-session StateCallbackExecutorWrapper as a Runnable so it can be handed
 * to an executor. The constructor fixes the wrapper, session and kind, and run() later passes the
 * wrapper and session to one of two static methods.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

public final class OooOO0O_2 implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int kind;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;

    public OooOO0O_2(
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
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0OO(wrapper, session);
                return;
            // Any kind other than 0 takes this branch, not just 1.
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0o(wrapper, session);
        }
    }
}
