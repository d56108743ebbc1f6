package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

/**
 * Same layout as OooOo00_2, but kind 0 dispatches to OooO0Oo and any other kind to the
 * availability wrapper's OooO0O0.
 */
public final class OooOo_2 implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public OooOo_2(Object wrapper, Object target, int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = wrapper;
        this.OooO0oO = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.OooO0Oo(
                        (CameraDeviceCompat.StateCallbackExecutorWrapper) OooO0o,
                        (CameraDevice) OooO0oO);
                return;
            // Casting null to String succeeds, so a null target reaches OooO0O0 unchanged.
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.OooO0O0(
                        (CameraManagerCompat.AvailabilityCallbackExecutorWrapper) OooO0o,
                        (String) OooO0oO);
        }
    }
}
