// Stand-in for CameraX (the camera device).
package androidx.camera.video.internal;

public interface BufferProvider {
    enum State {
    }
}
