// Stand-in for CameraX (the camera device).
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DefaultSurfaceProcessor {
    public DefaultSurfaceProcessor(DynamicRange dynamicRange) {
    }

    public static Object OooO0O0(DefaultSurfaceProcessor processor, int jpegQuality, int rotationDegrees, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static Object OooO0o0(DefaultSurfaceProcessor processor, DynamicRange dynamicRange, ShaderProvider shaderProvider, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void OooOO0(DefaultSurfaceProcessor processor, Runnable first, Runnable second) {
    }

    public static void OooO0oo(DefaultSurfaceProcessor processor, PendingSnapshot snapshot) {
    }

    public static void OooO0OO(DefaultSurfaceProcessor processor, SurfaceOutput surfaceOutput) {
    }

    public static void OooO0Oo(DefaultSurfaceProcessor processor, SurfaceRequest surfaceRequest) {
    }

    public static void OooO00o(CallbackToFutureAdapter.Completer completer) {
    }

    public static void OooOO0o(DefaultSurfaceProcessor processor) {
    }

    public static final class PendingSnapshot {
    }
}
