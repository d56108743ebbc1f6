// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraControl {
    public static Object OooO0oo(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void OooO0oO(Camera2CameraControl control, boolean active) {
    }

    public static Object OooO0o0(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static Object OooO0o(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void OooO0OO(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
    }

    public static void OooO00o(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
    }
}
