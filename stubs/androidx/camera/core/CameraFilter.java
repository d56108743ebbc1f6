// Stand-in for CameraX (the camera device).
package androidx.camera.core;

import androidx.camera.core.impl.Identifier;

import java.util.List;

public interface CameraFilter {
    List<CameraInfo> filter(List<CameraInfo> cameraInfos);

    Identifier getIdentifier();
}
