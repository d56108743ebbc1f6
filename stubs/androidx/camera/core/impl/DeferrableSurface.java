// Stand-in for CameraX (the camera device).
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    /**
     * This stub does nothing here. CameraX lowers the surface's use count.
     */
    public void decrementUseCount() {
    }

    public static Object OooO0O0(DeferrableSurface surface, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
