// Stand-in for CameraX (the camera device).
package androidx.camera.video;

public final class VideoSpec {
    public static final class Builder {
    }
}
