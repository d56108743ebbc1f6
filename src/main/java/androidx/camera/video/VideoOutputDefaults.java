package androidx.camera.video;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Timebase;

public final class VideoOutputDefaults {
    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static VideoCapabilities getMediaCapabilities(VideoOutput videoOutput, @NonNull CameraInfo cameraInfo) {
        return VideoCapabilities.EMPTY;
    }

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Observable OooO0O0(VideoOutput videoOutput) {
        // The observable holds null, so observers must accept a null value.
        return ConstantObservable.withValue(null);
    }

    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Observable getStreamInfo(VideoOutput videoOutput) {
        // This output never reports itself inactive.
        return StreamInfo.ALWAYS_ACTIVE_OBSERVABLE;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static void onSourceStateChanged(VideoOutput videoOutput, @NonNull VideoOutput.SourceState sourceState) {
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static void onSurfaceRequested(VideoOutput videoOutput, @NonNull SurfaceRequest surfaceRequest, @NonNull Timebase timebase) {
        videoOutput.onSurfaceRequested(surfaceRequest);
    }
}
