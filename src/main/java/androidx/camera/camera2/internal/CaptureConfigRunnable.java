/*
 * Holds one CaptureConfig so it can be handed to a ProcessingCaptureSession helper on another
 * thread later; mode, fixed in the constructor, selects which helper receives it.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CaptureConfig;

public final class CaptureConfigRunnable implements Runnable {
    public final int mode;
    /**
     * Passed unchanged to whichever helper mode selects.
     */
    public final CaptureConfig config;

    public CaptureConfigRunnable(CaptureConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final void run() {
        // Mode 0 goes to ProcessingCaptureSession$2; every other value goes to
        // ProcessingCaptureSession$3.
        switch (mode) {
            case 0:
                ProcessingCaptureSession$2.OooO0O0(config);
                break;

            default:
                ProcessingCaptureSession$3.OooO00o(config);
                break;
        }
    }
}
