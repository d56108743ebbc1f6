// Stand-in for CameraX (the camera device).
package androidx.camera.video;

public final class VideoCapabilities {
    public static final VideoCapabilities EMPTY = new VideoCapabilities();
}
