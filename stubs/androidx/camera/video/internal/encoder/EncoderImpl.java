// Stand-in for CameraX (the camera device).
package androidx.camera.video.internal.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.camera.core.impl.Observable;
import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Executor;

public final class EncoderImpl implements Encoder {
    public EncoderImpl(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
    }

    public static void OooO0o0(EncoderImpl encoder, CallbackToFutureAdapter.Completer completer) {
    }

    public static final class ByteBufferInput {
        public static void OooO0oO(Observable.Observer observer, BufferProvider.State state) {
        }

        public static void OooOO0(ByteBufferInput input, ListenableFuture future) {
        }

        public static void OooO0Oo(Map.Entry entry, BufferProvider.State state) {
        }

        public static void OooO0OO(ByteBufferInput input, ListenableFuture future) {
        }
    }

    public static final class MediaCodecCallback {
        public static void OooO0Oo(MediaCodecCallback callback, MediaCodec.CodecException e) {
        }

        public static void OooO00o(MediaCodecCallback callback, MediaFormat format) {
        }

        public static void OooO0oo(EncoderCallback callback, MediaFormat format) {
        }
    }

    public static final class SurfaceInput {
        public static void OooO00o(Encoder.SurfaceInput.OnSurfaceUpdateListener listener, Surface surface) {
        }
    }
}
