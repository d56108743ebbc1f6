package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Holds a TotalCaptureResult for later delivery through the wrapper's OooO0o. The field type
 * already fixes the result type, so run() needs no kind switch or cast.
 */
public final class OooO_2 implements Runnable {

    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper OooO0o0;
    public final CameraCaptureSession OooO0o;
    public final CaptureRequest OooO0oO;
    public final TotalCaptureResult OooO0oo;

    public OooO_2(
            CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper,
            CameraCaptureSession session,
            CaptureRequest request,
            TotalCaptureResult result) {
        this.OooO0o0 = wrapper;
        this.OooO0o = session;
        this.OooO0oO = request;
        this.OooO0oo = result;
    }

    @Override
    public final void run() {
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.OooO0o(
                OooO0o0, OooO0o, OooO0oO, OooO0oo);
    }
}
