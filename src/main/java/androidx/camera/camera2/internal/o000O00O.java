package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CaptureConfig;

public final class o000O00O implements Runnable {
    public final int OooO0o0;
    public final CaptureConfig OooO0o;

    public o000O00O(CaptureConfig config, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = config;
    }

    @Override
    public final void run() {
        // Mode 0 goes to ProcessingCaptureSession$2; every other value goes to
        // ProcessingCaptureSession$3.
        switch (OooO0o0) {
            case 0:
                ProcessingCaptureSession$2.OooO0O0(OooO0o);
                break;

            default:
                ProcessingCaptureSession$3.OooO00o(OooO0o);
                break;
        }
    }
}
