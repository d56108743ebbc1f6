package androidx.camera.video.internal.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.camera.core.impl.Observable;
import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs one of five static calls chosen by kind. Kinds 0 and 1 target ByteBufferInput calls, 2 and
 * 3 MediaCodecCallback calls, and anything else an EncoderImpl with a completer.
 */
public final class EncoderImplCallbacks implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public EncoderImplCallbacks(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The observer here is called with a state value that was fixed when this runnable
                // was built.
                EncoderImpl.ByteBufferInput.OooO0oO((Observable.Observer) this.target, (BufferProvider.State) this.argument);
                return;
            case 1:
                EncoderImpl.ByteBufferInput.OooOO0((EncoderImpl.ByteBufferInput) this.target, (ListenableFuture) this.argument);
                return;
            case 2:
                EncoderImpl.MediaCodecCallback.OooO0Oo((EncoderImpl.MediaCodecCallback) this.target, (MediaCodec.CodecException) this.argument);
                return;
            case 3:
                EncoderImpl.MediaCodecCallback.OooO00o((EncoderImpl.MediaCodecCallback) this.target, (MediaFormat) this.argument);
                return;
            // Every kind from 4 upward ends up here.
            default:
                EncoderImpl.OooO0o0((EncoderImpl) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
        }
    }
}
