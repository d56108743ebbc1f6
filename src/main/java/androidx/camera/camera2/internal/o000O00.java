package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Captures the session, config, device and opener so a later list result can be passed on.
 */
public final class o000O00 implements AsyncFunction {
    public final ProcessingCaptureSession OooO00o;
    public final SessionConfig OooO0O0;
    public final CameraDevice OooO0OO;
    public final SynchronizedCaptureSessionOpener OooO0Oo;

    public o000O00(ProcessingCaptureSession session, SessionConfig config, CameraDevice device, SynchronizedCaptureSessionOpener opener) {
        this.OooO00o = session;
        this.OooO0O0 = config;
        this.OooO0OO = device;
        this.OooO0Oo = opener;
    }

    @Override
    public final ListenableFuture apply(Object list) {
        return ProcessingCaptureSession.OooO00o(OooO00o, OooO0O0, OooO0OO, OooO0Oo, (List)list);
    }
}
