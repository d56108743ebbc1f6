// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal.compat;

public final class CameraManagerCompat {
    public static final class AvailabilityCallbackExecutorWrapper {
        public static void OooO0OO(AvailabilityCallbackExecutorWrapper wrapper, String cameraId) {
        }

        public static void OooO0O0(AvailabilityCallbackExecutorWrapper wrapper, String cameraId) {
        }

        public static void OooO00o(AvailabilityCallbackExecutorWrapper wrapper) {
        }
    }
}
