// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TorchControl {
    public static void OooO00o(TorchControl control, CallbackToFutureAdapter.Completer completer, boolean enabled) {
    }
}
