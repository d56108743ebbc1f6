package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

/**
 * Runnable that replays one capture callback on an executor. The kind set at construction decides
 * which wrapper method run() calls, and so what type the stored object must be.
 */
public final class OooO00o_2 implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int OooO0o0;
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper OooO0o;
    public final CameraCaptureSession OooO0oO;
    public final CaptureRequest OooO0oo;
    public final Object OooO;

    public OooO00o_2(
            CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper,
            CameraCaptureSession session,
            CaptureRequest request,
            Object result,
            int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = wrapper;
        this.OooO0oO = session;
        this.OooO0oo = request;
        this.OooO = result;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 0:
                // Kind 0 means the stored object is a CaptureResult. Any other type passed with
                // kind 0 throws ClassCastException here.
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.OooO0O0(
                        OooO0o, OooO0oO, OooO0oo, (CaptureResult) OooO);
                return;
            default:
                // Every non-zero kind is treated as a failure, so the stored object must then be a
                // CaptureFailure.
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.OooO0oO(
                        OooO0o, OooO0oO, OooO0oo, (CaptureFailure) OooO);
        }
    }
}
