// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.SessionConfig;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ProcessingCaptureSession {
    public static ListenableFuture OooO00o(ProcessingCaptureSession session, SessionConfig sessionConfig, CameraDevice cameraDevice, SynchronizedCaptureSessionOpener opener, List surfaces) {
        return null;
    }
}
