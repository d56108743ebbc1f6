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
public final class Oooo000_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public Oooo000_2(Object target, Object argument, int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                // The observer here is called with a state value that was fixed when this runnable
                // was built.
                EncoderImpl.ByteBufferInput.OooO0oO((Observable.Observer) this.OooO0o, (BufferProvider.State) this.OooO0oO);
                return;
            case 1:
                EncoderImpl.ByteBufferInput.OooOO0((EncoderImpl.ByteBufferInput) this.OooO0o, (ListenableFuture) this.OooO0oO);
                return;
            case 2:
                EncoderImpl.MediaCodecCallback.OooO0Oo((EncoderImpl.MediaCodecCallback) this.OooO0o, (MediaCodec.CodecException) this.OooO0oO);
                return;
            case 3:
                EncoderImpl.MediaCodecCallback.OooO00o((EncoderImpl.MediaCodecCallback) this.OooO0o, (MediaFormat) this.OooO0oO);
                return;
            // Every kind from 4 upward ends up here.
            default:
                EncoderImpl.OooO0o0((EncoderImpl) this.OooO0o, (CallbackToFutureAdapter.Completer) this.OooO0oO);
                return;
        }
    }
}
