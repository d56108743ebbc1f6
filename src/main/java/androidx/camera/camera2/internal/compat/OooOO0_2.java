package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

/**
 * Carries a surface and a long value so the wrapper's OooO00o can be invoked later on another
 * thread. All fields are final and set once in the constructor.
 */
public final class OooOO0_2 implements Runnable {

    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper OooO0o0;
    public final CameraCaptureSession OooO0o;
    public final CaptureRequest OooO0oO;
    public final Surface OooO0oo;
    public final long OooO;

    public OooOO0_2(
            CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper,
            CameraCaptureSession session,
            CaptureRequest request,
            Surface surface,
            long timestamp) {
        this.OooO0o0 = wrapper;
        this.OooO0o = session;
        this.OooO0oO = request;
        this.OooO0oo = surface;
        this.OooO = timestamp;
    }

    @Override
    public final void run() {
        // Arguments are passed in constructor order: wrapper, session, request, surface,
        // timestamp.
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.OooO00o(
                OooO0o0, OooO0o, OooO0oO, OooO0oo, OooO);
    }
}
