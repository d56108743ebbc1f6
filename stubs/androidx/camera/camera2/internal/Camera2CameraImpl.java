// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraImpl {
    public static void OooO0o0(Camera2CameraImpl camera, CallbackToFutureAdapter.Completer completer) {
    }

    public static void OooO0OO(Camera2CameraImpl camera, CallbackToFutureAdapter.Completer completer) {
    }

    public static void OooOo00(Camera2CameraImpl camera, String useCaseId, SessionConfig sessionConfig, UseCaseConfig<?> useCaseConfig) {
    }

    public static void OooOO0o(Camera2CameraImpl camera, String useCaseId, SessionConfig sessionConfig, UseCaseConfig<?> useCaseConfig) {
    }

    public static void OooOOOo(Camera2CameraImpl camera, CaptureSession captureSession, DeferrableSurface surface, Runnable runnable) {
    }
}
