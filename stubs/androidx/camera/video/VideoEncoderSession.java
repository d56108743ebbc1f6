// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class VideoEncoderSession {
    public static void OooO0OO(VideoEncoderSession session, Surface surface) {
    }

    public static Object OooO0Oo(VideoEncoderSession session, SurfaceRequest request, Timebase timebase, VideoValidatedEncoderProfilesProxy profiles, MediaSpec mediaSpec, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void OooO0o(VideoEncoderSession session) {
    }

    public static Object OooO00o(VideoEncoderSession session, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void OooO0O0(VideoEncoderSession session, SurfaceRequest.Result result) {
    }
}
