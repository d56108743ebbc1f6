package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Holds everything VideoEncoderSession.OooO0Oo needs until CallbackToFutureAdapter supplies the
 * completer.
 */
public final class o00000O0_2 implements CallbackToFutureAdapter.Resolver {
    public final VideoEncoderSession OooO0o0;
    public final MediaSpec OooO;
    public final Timebase OooO0oO;
    public final VideoValidatedEncoderProfilesProxy OooO0oo;
    public final SurfaceRequest OooO0o;

    public o00000O0_2(VideoEncoderSession videoEncoderSession, SurfaceRequest surfaceRequest, Timebase timebase, VideoValidatedEncoderProfilesProxy videoValidatedEncoderProfilesProxy, MediaSpec mediaSpec) {
        this.OooO0o0 = videoEncoderSession;
        this.OooO0o = surfaceRequest;
        this.OooO0oO = timebase;
        this.OooO0oo = videoValidatedEncoderProfilesProxy;
        this.OooO = mediaSpec;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return VideoEncoderSession.OooO0Oo(this.OooO0o0, this.OooO0o, this.OooO0oO, this.OooO0oo, this.OooO, completer);
    }
}
