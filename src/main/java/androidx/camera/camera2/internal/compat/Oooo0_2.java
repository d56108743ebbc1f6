package androidx.camera.camera2.internal.compat;

/**
 * Needs only the wrapper, because OooO00o takes no other argument.
 */
public final class Oooo0_2 implements Runnable {

    public final CameraManagerCompat.AvailabilityCallbackExecutorWrapper OooO0o0;

    public Oooo0_2(CameraManagerCompat.AvailabilityCallbackExecutorWrapper wrapper) {
        this.OooO0o0 = wrapper;
    }

    @Override
    public final void run() {
        CameraManagerCompat.AvailabilityCallbackExecutorWrapper.OooO00o(OooO0o0);
    }
}
