/*
 * Acts as one AsyncFunction step in a future chain: session, config, device and opener are bound
 * in the constructor, and when the preceding future yields a list, apply forwards it with them and
 * returns the resulting future.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Captures the session, config, device and opener so a later list result can be passed on.
 */
public final class OpenProcessingSessionFunction implements AsyncFunction {
    public final ProcessingCaptureSession session;
    public final SessionConfig config;
    public final CameraDevice device;
    public final SynchronizedCaptureSessionOpener opener;

    public OpenProcessingSessionFunction(ProcessingCaptureSession session, SessionConfig config, CameraDevice device, SynchronizedCaptureSessionOpener opener) {
        this.session = session;
        this.config = config;
        this.device = device;
        this.opener = opener;
    }

    @Override
    public final ListenableFuture apply(Object list) {
        return ProcessingCaptureSession.OooO00o(session, config, device, opener, (List)list);
    }
}
