/*
 * Forwards a camera device and an int code through CameraDeviceCompat's state callback wrapper;
 * all three values are stored at construction and passed to the static OooO0OO each time run
 * executes.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

/**
 * Captures the int error at construction, so the executor thread receives the value as it was when
 * the callback was created.
 */
public final class DeviceErrorRunnable implements Runnable {

    public final CameraDeviceCompat.StateCallbackExecutorWrapper wrapper;
    public final CameraDevice device;
    /**
     * Any int is accepted; no range is checked here.
     */
    public final int error;

    public DeviceErrorRunnable(
            CameraDeviceCompat.StateCallbackExecutorWrapper wrapper,
            CameraDevice device,
            int error) {
        this.wrapper = wrapper;
        this.device = device;
        this.error = error;
    }

    @Override
    public final void run() {
        CameraDeviceCompat.StateCallbackExecutorWrapper.OooO0OO(wrapper, device, error);
    }
}
