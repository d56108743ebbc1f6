// Stand-in for CameraX (the camera device).
package androidx.camera.core;

public interface CameraInfo {
    int getLensFacing();
}
