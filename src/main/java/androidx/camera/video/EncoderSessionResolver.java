/*
 * Captures a video encoder session together with its surface request, timebase, encoder profiles
 * and media spec. When CallbackToFutureAdapter calls attachCompleter, it forwards all of them plus
 * the completer to VideoEncoderSession.OooO0Oo. The captured values are final and are read only in
 * that call.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Holds everything VideoEncoderSession.OooO0Oo needs until CallbackToFutureAdapter supplies the
 * completer.
 */
public final class EncoderSessionResolver implements CallbackToFutureAdapter.Resolver {
    public final VideoEncoderSession session;
    public final MediaSpec mediaSpec;
    public final Timebase timebase;
    public final VideoValidatedEncoderProfilesProxy encoderProfiles;
    public final SurfaceRequest surfaceRequest;

    /**
     * Arguments reach OooO0Oo in the same order as this constructor takes them, even though the
     * fields are declared in a different order.
     */
    public EncoderSessionResolver(VideoEncoderSession videoEncoderSession, SurfaceRequest surfaceRequest, Timebase timebase, VideoValidatedEncoderProfilesProxy videoValidatedEncoderProfilesProxy, MediaSpec mediaSpec) {
        this.session = videoEncoderSession;
        this.surfaceRequest = surfaceRequest;
        this.timebase = timebase;
        this.encoderProfiles = videoValidatedEncoderProfilesProxy;
        this.mediaSpec = mediaSpec;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return VideoEncoderSession.OooO0Oo(this.session, this.surfaceRequest, this.timebase, this.encoderProfiles, this.mediaSpec, completer);
    }
}
