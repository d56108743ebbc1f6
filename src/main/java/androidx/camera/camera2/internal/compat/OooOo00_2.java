/*
 * Holds one of two unrelated callbacks behind a single Runnable. With kind 0, run() treats the
 * fields as a CameraDeviceCompat wrapper and a CameraDevice. With any other kind, it treats them
 * as a CameraManagerCompat availability wrapper and a String.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class OooOo00_2 implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int kind;
    /**
     * Stored as Object because its real type depends on kind; run() casts it, so a mismatched pair
     * throws ClassCastException only when run.
     */
    public final Object wrapper;
    public final Object target;

    public OooOo00_2(Object wrapper, Object target, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.OooO0O0(
                        (CameraDeviceCompat.StateCallbackExecutorWrapper) wrapper,
                        (CameraDevice) target);
                return;
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.OooO0OO(
                        (CameraManagerCompat.AvailabilityCallbackExecutorWrapper) wrapper,
                        (String) target);
        }
    }
}
