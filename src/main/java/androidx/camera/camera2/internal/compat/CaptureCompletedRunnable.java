/*
 * Defers a completed-capture notification: the constructor stores the wrapper, session, request
 * and TotalCaptureResult, and run passes all four in that order to the wrapper's static OooO0o on
 * whichever thread executes it.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Holds a TotalCaptureResult for later delivery through the wrapper's OooO0o. The field type
 * already fixes the result type, so run() needs no kind switch or cast.
 */
public final class CaptureCompletedRunnable implements Runnable {

    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    /**
     * Unlike CaptureCallbackRunnable's Object field, this field is checked by the compiler when
     * the runnable is built, so a wrong type is rejected at compile time instead of when run
     * executes.
     */
    public final TotalCaptureResult result;

    public CaptureCompletedRunnable(
            CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper,
            CameraCaptureSession session,
            CaptureRequest request,
            TotalCaptureResult result) {
        this.wrapper = wrapper;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.OooO0o(
                wrapper, session, request, result);
    }
}
