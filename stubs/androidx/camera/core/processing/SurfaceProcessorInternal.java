// Stand-in for CameraX (the camera device).
package androidx.camera.core.processing;

public interface SurfaceProcessorInternal {
}
