// Stand-in for CameraX (the camera device).
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraX {
    public static Object OooO00o(CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
