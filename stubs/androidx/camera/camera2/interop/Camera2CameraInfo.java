// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.core.CameraInfo;

/* Reads the host camera behind a CameraInfo. */
public final class Camera2CameraInfo {
    private final Camera2CameraInfoImpl info;

    private Camera2CameraInfo(Camera2CameraInfoImpl info) {
        this.info = info;
    }

    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        return new Camera2CameraInfo((Camera2CameraInfoImpl) cameraInfo);
    }

    public <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key) {
        return info.characteristics.get(key);
    }

    public String getCameraId() {
        return info.cameraId;
    }
}
