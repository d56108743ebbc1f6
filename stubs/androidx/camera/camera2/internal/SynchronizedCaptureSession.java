// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

public interface SynchronizedCaptureSession {
}
