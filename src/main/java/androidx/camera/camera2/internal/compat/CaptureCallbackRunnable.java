/*
 * Replays either a capture-result or a capture-failure notification through
 * CameraCaptureSessionCompat's callback wrapper on the executor's thread. The constructor stores
 * the wrapper, session, request, an untyped result and a kind without checks, and run casts the
 * stored object to match the call it picks.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

/**
 * Runnable that replays one capture callback on an executor. The kind set at construction decides
 * which wrapper method run() calls, and so what type the stored object must be.
 */
public final class CaptureCallbackRunnable implements Runnable {

    // Selects which wrapper callback run() forwards to.
    public final int kind;
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    /**
     * Typed Object so one class can carry either a CaptureResult or a CaptureFailure; its real
     * type must agree with kind.
     */
    public final Object result;

    /**
     * No validation happens here, so a mismatch between kind and result surfaces only when run
     * executes, on the executor thread.
     */
    public CaptureCallbackRunnable(
            CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper,
            CameraCaptureSession session,
            CaptureRequest request,
            Object result,
            int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 means the stored object is a CaptureResult. Any other type passed with
                // kind 0 throws ClassCastException here.
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.OooO0O0(
                        wrapper, session, request, (CaptureResult) result);
                return;
            default:
                // Every non-zero kind is treated as a failure, so the stored object must then be a
                // CaptureFailure.
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.OooO0oO(
                        wrapper, session, request, (CaptureFailure) result);
        }
    }
}
