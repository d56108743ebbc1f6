// Stand-in for CameraX (the camera device).
package androidx.camera.video.internal.encoder;

public interface EncoderCallback {
}
