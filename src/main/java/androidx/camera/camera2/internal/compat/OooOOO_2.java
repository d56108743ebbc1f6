package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/**
 * The fields are typed Object so one class can serve both session and device wrappers. The kind
 * alone decides the casts, so wrapper, target and kind must match.
 */
public final class OooOOO_2 implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooOOO_2(Object wrapper, Object target, int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = wrapper;
        this.OooO0oO = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            // Kinds 0 and 1 both require a session wrapper paired with a CameraCaptureSession.
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0Oo(
                        (CameraCaptureSessionCompat.StateCallbackExecutorWrapper) OooO0o,
                        (CameraCaptureSession) OooO0oO);
                return;
            case 1:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.OooO0oO(
                        (CameraCaptureSessionCompat.StateCallbackExecutorWrapper) OooO0o,
                        (CameraCaptureSession) OooO0oO);
                return;
            // Every other kind expects a device wrapper and a CameraDevice. A mismatched pair
            // fails with ClassCastException only when run() executes.
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.OooO00o(
                        (CameraDeviceCompat.StateCallbackExecutorWrapper) OooO0o,
                        (CameraDevice) OooO0oO);
        }
    }
}
