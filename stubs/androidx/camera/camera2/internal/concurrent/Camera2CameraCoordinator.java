// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal.concurrent;

import java.util.List;

public final class Camera2CameraCoordinator {
    public static List OooO00o(String cameraId, List cameraInfos) {
        return null;
    }
}
