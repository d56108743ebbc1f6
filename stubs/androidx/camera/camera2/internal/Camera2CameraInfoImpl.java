// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.CameraInfo;

/* One camera of the host, read from its characteristics. */
public final class Camera2CameraInfoImpl implements CameraInfo {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public Camera2CameraInfoImpl(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    @Override
    public int getLensFacing() {
        Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
        // A missing lens facing gives -1 here; CameraX throws IllegalArgumentException instead.
        return lensFacing == null ? -1 : lensFacing;
    }
}
