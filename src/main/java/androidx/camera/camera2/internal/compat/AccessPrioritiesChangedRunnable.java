/*
 * Defers one static call on a camera-manager availability callback wrapper so it can run on an
 * executor; the wrapper is captured in the constructor and passed on unchanged each time run
 * executes.
 */
package androidx.camera.camera2.internal.compat;

/**
 * Needs only the wrapper, because OooO00o takes no other argument.
 */
public final class AccessPrioritiesChangedRunnable implements Runnable {

    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper;

    public AccessPrioritiesChangedRunnable(CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        CameraManagerCompat.AvailabilityCallbackExecutorWrapper.OooO00o(wrapper);
    }
}
