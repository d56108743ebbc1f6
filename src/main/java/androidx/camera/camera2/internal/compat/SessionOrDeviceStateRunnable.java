/*
 * Covers three deferred state notifications with one Runnable: two for
 * CameraCaptureSessionCompat's state wrapper and one for CameraDeviceCompat's. The constructor
 * stores wrapper, target and kind as given, and run uses kind to pick the static wrapper call and
 * casts both objects to what that call expects.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/**
 * The fields are typed Object so one class can serve both session and device wrappers. The kind
 * alone decides the casts, so wrapper, target and kind must match.
 */
public final class SessionOrDeviceStateRunnable implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int kind;
    public final Object wrapper;
    public final Object target;

    public SessionOrDeviceStateRunnable(Object wrapper, Object target, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 and 1 both require a session wrapper paired with a CameraCaptureSession.
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0Oo(
                        (CameraCaptureSessionCompat.StateCallbackExecutorWrapper) wrapper,
                        (CameraCaptureSession) target);
                return;
            // Kind 1 casts exactly like kind 0 and differs only in calling OooO0oO instead of
            // OooO0Oo.
            case 1:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0oO(
                        (CameraCaptureSessionCompat.StateCallbackExecutorWrapper) wrapper,
                        (CameraCaptureSession) target);
                return;
            // Every other kind expects a device wrapper and a CameraDevice. A mismatched pair
            // fails with ClassCastException only when run() executes.
            default:
                // Any kind other than 0 or 1, negative values included, reaches this call.
                CameraDeviceCompat.StateCallbackExecutorWrapper.OooO00o(
                        (CameraDeviceCompat.StateCallbackExecutorWrapper) wrapper,
                        (CameraDevice) target);
        }
    }
}
