/*
 * Lets a capture notification that names a session, request, surface and long value be replayed
 * through a CameraCaptureSessionCompat wrapper on another thread; the constructor stores the five
 * values and run hands them to the wrapper's static OooO00o in one call.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

/**
 * Carries a surface and a long value so the wrapper's OooO00o can be invoked later on another
 * thread. All fields are final and set once in the constructor.
 */
public final class CaptureBufferLostRunnable implements Runnable {

    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    /**
     * Stored as a primitive long, so no boxing occurs and the value cannot be null.
     */
    public final long frameNumber;

    public CaptureBufferLostRunnable(
            CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper wrapper,
            CameraCaptureSession session,
            CaptureRequest request,
            Surface surface,
            long timestamp) {
        this.wrapper = wrapper;
        this.session = session;
        this.request = request;
        this.surface = surface;
        this.frameNumber = timestamp;
    }

    @Override
    public final void run() {
        // Arguments are passed in constructor order: wrapper, session, request, surface,
        // timestamp.
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.OooO00o(
                wrapper, session, request, surface, frameNumber);
    }
}
