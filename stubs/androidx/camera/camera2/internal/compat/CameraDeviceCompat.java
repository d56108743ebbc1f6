// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCompat {
    public static final class StateCallbackExecutorWrapper {
        public static void OooO00o(StateCallbackExecutorWrapper wrapper, CameraDevice device) {
        }

        public static void OooO0O0(StateCallbackExecutorWrapper wrapper, CameraDevice device) {
        }

        public static void OooO0Oo(StateCallbackExecutorWrapper wrapper, CameraDevice device) {
        }

        public static void OooO0OO(StateCallbackExecutorWrapper wrapper, CameraDevice device, int error) {
        }
    }
}
