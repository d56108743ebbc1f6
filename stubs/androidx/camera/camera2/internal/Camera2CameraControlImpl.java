// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraControl;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/* Controls one camera of the host: the torch through the host, the zoom ratio as asked. */
public final class Camera2CameraControlImpl implements CameraControl {
    private final CameraManager cameraManager;
    private final String cameraId;

    public Camera2CameraControlImpl(CameraManager cameraManager, String cameraId) {
        this.cameraManager = cameraManager;
        this.cameraId = cameraId;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        try {
            cameraManager.setTorchMode(cameraId, torch);
        } catch (CameraAccessException e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.immediateFuture(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        // Ignores the ratio and always succeeds in this stub; CameraX applies the zoom and fails
        // an out-of-range ratio.
        return Futures.immediateFuture(null);
    }
}
