// Stand-in for CameraX (the camera device).
package androidx.camera.core.processing;

import java.util.Map;

public final class SurfaceProcessorNode {
    public static void OooO0OO(SurfaceProcessorNode node) {
    }

    public static void OooO0O0(SurfaceProcessorNode node, SurfaceEdge edge, Map.Entry entry) {
    }
}
