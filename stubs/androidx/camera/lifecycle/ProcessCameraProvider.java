// Stand-in for CameraX (the camera device).
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraProvider;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/* Gives the cameras of the host and binds use cases to one of them. */
public final class ProcessCameraProvider implements CameraProvider {
    private final CameraManager cameraManager;

    private ProcessCameraProvider(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(new ProcessCameraProvider(context.getSystemService(CameraManager.class)));
    }

    public List<CameraInfo> getAvailableCameraInfos() {
        List<CameraInfo> cameraInfos = new ArrayList<>();
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                cameraInfos.add(new Camera2CameraInfoImpl(cameraId, cameraManager.getCameraCharacteristics(cameraId)));
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        return cameraInfos;
    }

    // Use cases run on the first camera the selector picks; with none, binding fails.
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // This stub ignores the lifecycle owner and the use cases. CameraX attaches the use cases
        // to the camera and ties the camera to the owner's lifecycle.
        CameraInfo cameraInfo = cameraSelector.filter(getAvailableCameraInfos()).get(0);
        return new LifecycleCamera(new Camera2CameraControlImpl(cameraManager, Camera2CameraInfo.from(cameraInfo).getCameraId()));
    }

    /**
     * This stub does nothing here. CameraX unbinds every bound use case.
     */
    public void unbindAll() {
    }

    public static void OooO0o0(ProcessCameraProvider provider) {
    }
}
