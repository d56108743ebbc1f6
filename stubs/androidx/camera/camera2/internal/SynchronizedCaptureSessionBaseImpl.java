// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

public class SynchronizedCaptureSessionBaseImpl {
    public static void OooO00o(SynchronizedCaptureSessionBaseImpl impl, SynchronizedCaptureSession session) {
    }

    public static void OooO0OO(SynchronizedCaptureSessionBaseImpl impl, SynchronizedCaptureSession session) {
    }
}
