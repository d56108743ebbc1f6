// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;

public interface VideoOutput {
    void onSurfaceRequested(SurfaceRequest request);

    enum SourceState {
    }
}
