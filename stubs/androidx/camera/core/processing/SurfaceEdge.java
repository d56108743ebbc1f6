// Stand-in for CameraX (the camera device).
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceEdge {
    public static void OooO0Oo(SurfaceEdge edge) {
    }

    public static void OooO0OO(SurfaceEdge edge) {
    }

    public static final class SettableSurface extends DeferrableSurface {
    }
}
