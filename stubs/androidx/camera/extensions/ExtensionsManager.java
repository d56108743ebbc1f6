// Stand-in for CameraX (the camera device).
package androidx.camera.extensions;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.extensions.internal.ClientVersion;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExtensionsManager {
    public static Object OooO00o(ClientVersion version, Context context, CameraProvider cameraProvider, CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
