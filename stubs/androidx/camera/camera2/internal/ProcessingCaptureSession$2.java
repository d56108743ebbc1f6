// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CaptureConfig;

public final class ProcessingCaptureSession$2 {
    public static void OooO0O0(CaptureConfig captureConfig) {
    }
}
