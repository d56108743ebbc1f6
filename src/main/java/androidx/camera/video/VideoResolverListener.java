package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Serves two roles with one owner. The owner must be a VideoEncoderSession when used as a resolver
 * and a Recorder when used as a listener.
 */
public final class VideoResolverListener implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    public final Object owner;

    public VideoResolverListener(Object owner) {
        this.owner = owner;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return VideoEncoderSession.OooO00o((VideoEncoderSession) this.owner, completer);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Each transformation update is forwarded as is, with no filtering of repeated values.
        Recorder.OooOOO0((Recorder) this.owner, transformationInfo);
    }
}
