// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class WaitForRepeatingRequestStart {
    public static Object OooO00o(WaitForRepeatingRequestStart workaround, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
