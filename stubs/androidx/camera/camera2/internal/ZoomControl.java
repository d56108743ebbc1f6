// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ZoomControl {
    public static Object OooO0O0(ZoomControl control, ZoomState state, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static Object OooO0OO(ZoomControl control, ZoomState state, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
