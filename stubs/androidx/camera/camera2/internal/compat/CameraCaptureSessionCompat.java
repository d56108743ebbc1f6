// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

public final class CameraCaptureSessionCompat {
    public static final class CaptureCallbackExecutorWrapper {
        public static void OooO0O0(CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session, CaptureRequest request, CaptureResult result) {
        }

        public static void OooO0oO(CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        }

        public static void OooO00o(CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session, CaptureRequest request, Surface surface, long frameNumber) {
        }

        public static void OooO0o(CaptureCallbackExecutorWrapper wrapper, CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        }
    }

    public static final class StateCallbackExecutorWrapper {
        public static void OooO0OO(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
        }

        public static void OooO0o(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
        }

        public static void OooO0o0(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
        }

        public static void OooO0O0(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
        }

        public static void OooO0Oo(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
        }

        public static void OooO0oO(StateCallbackExecutorWrapper wrapper, CameraCaptureSession session) {
        }
    }
}
