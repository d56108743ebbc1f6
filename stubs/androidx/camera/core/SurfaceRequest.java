// Stand-in for CameraX (the camera device).
package androidx.camera.core;

public final class SurfaceRequest {
    public boolean willNotProvideSurface() {
        return false;
    }

    public abstract static class TransformationInfo {
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo transformationInfo);
    }

    public abstract static class Result {
    }
}
