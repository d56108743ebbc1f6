// Stand-in for CameraX (the camera device).
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

public final class LifecycleCamera implements Camera {
    private final CameraControl cameraControl;

    LifecycleCamera(CameraControl cameraControl) {
        this.cameraControl = cameraControl;
    }

    @Override
    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
