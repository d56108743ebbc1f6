// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoCapture<T extends VideoOutput> extends UseCase {
    public static <T extends VideoOutput> VideoCapture<T> withOutput(T videoOutput) {
        // This stub drops the output. CameraX's VideoCapture sends its frames to it.
        return new VideoCapture<>();
    }

    public static Object OooO0OO(VideoCapture videoCapture, SessionConfig.Builder builder, CallbackToFutureAdapter.Completer completer) {
        return null;
    }

    public static void OooO0o0(VideoCapture videoCapture) {
    }

    public static void OooO0o(VideoCapture videoCapture, DeferrableSurface surface) {
    }

    public static void OooO0O0(AtomicBoolean flag, SessionConfig.Builder builder, CameraCaptureCallback callback) {
    }

    public static final class Defaults {
        public static Object OooO00o(VideoEncoderConfig config) {
            return null;
        }
    }
}
