/*
 * Turns one of two static SynchronizedCaptureSessionBaseImpl calls into a Runnable that can be
 * posted to an executor; nothing is computed here, and run only forwards.
 */
package androidx.camera.camera2.internal;

public final class SynchronizedSessionRunnable implements Runnable {
    /**
     * Fixed when built, so one instance always makes the same call however many times it runs.
     */
    public final int mode;
    public final SynchronizedCaptureSessionBaseImpl impl;
    public final SynchronizedCaptureSession session;

    public SynchronizedSessionRunnable(SynchronizedCaptureSessionBaseImpl impl, SynchronizedCaptureSession session, int mode) {
        this.mode = mode;
        this.impl = impl;
        this.session = session;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooO00o, any other value OooO0OO; both receive the impl and session
        // captured at construction.
        switch (mode) {
            case 0:
                SynchronizedCaptureSessionBaseImpl.OooO00o(impl, session);
                break;

            default:
                SynchronizedCaptureSessionBaseImpl.OooO0OO(impl, session);
                break;
        }
    }
}
