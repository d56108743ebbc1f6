package androidx.camera.camera2.internal;

public final class o000OO0O implements Runnable {
    public final int OooO0o0;
    public final SynchronizedCaptureSessionBaseImpl OooO0o;
    public final SynchronizedCaptureSession OooO0oO;

    public o000OO0O(SynchronizedCaptureSessionBaseImpl impl, SynchronizedCaptureSession session, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = impl;
        this.OooO0oO = session;
    }

    @Override
    public final void run() {
        // Mode 0 calls OooO00o, any other value OooO0OO; both receive the impl and session
        // captured at construction.
        switch (OooO0o0) {
            case 0:
                SynchronizedCaptureSessionBaseImpl.OooO00o(OooO0o, OooO0oO);
                break;

            default:
                SynchronizedCaptureSessionBaseImpl.OooO0OO(OooO0o, OooO0oO);
                break;
        }
    }
}
