// Stand-in for CameraX (the camera device).
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

public final class SurfaceProcessorWithExecutor {
    public static void OooO0O0(SurfaceProcessorWithExecutor processor, SurfaceOutput surfaceOutput) {
    }

    public static void OooO00o(SurfaceProcessorWithExecutor processor, SurfaceRequest surfaceRequest) {
    }
}
