// Stand-in for CameraX (the camera device).
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class LiveDataObservable {
    public static Object OooO0Oo(LiveDataObservable observable, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
