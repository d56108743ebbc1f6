/*
 * Has the same dispatch shape for other targets. run() forwards to CameraDeviceCompat's OooO0Oo
 * with a CameraDevice when kind is 0, and otherwise to CameraManagerCompat's OooO0O0 with a
 * String.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class OooOo_2 implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int kind;
    public final Object wrapper;
    /**
     * Either a CameraDevice or a String; the cast in run() must match kind, and a mismatch fails
     * there, not at construction.
     */
    public final Object target;

    public OooOo_2(Object wrapper, Object target, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.OooO0Oo(
                        (CameraDeviceCompat.StateCallbackExecutorWrapper) wrapper,
                        (CameraDevice) target);
                return;
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.OooO0O0(
                        (CameraManagerCompat.AvailabilityCallbackExecutorWrapper) wrapper,
                        (String) target);
        }
    }
}
