package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

/**
 * Captures the int error at construction, so the executor thread receives the value as it was when
 * the callback was created.
 */
public final class Oooo000_2 implements Runnable {

    public final CameraDeviceCompat.StateCallbackExecutorWrapper OooO0o0;
    public final CameraDevice OooO0o;
    public final int OooO0oO;

    public Oooo000_2(
            CameraDeviceCompat.StateCallbackExecutorWrapper wrapper,
            CameraDevice device,
            int error) {
        this.OooO0o0 = wrapper;
        this.OooO0o = device;
        this.OooO0oO = error;
    }

    @Override
    public final void run() {
        CameraDeviceCompat.StateCallbackExecutorWrapper.OooO0OO(OooO0o0, OooO0o, OooO0oO);
    }
}
