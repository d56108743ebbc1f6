package androidx.camera.video.internal.encoder;

import android.media.MediaFormat;
import android.view.Surface;

import androidx.camera.video.internal.BufferProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

/**
 * Runs one of four static calls chosen by kind. Each kind fixes what the two stored objects must
 * be, and a mismatch throws ClassCastException when run.
 */
public final class EncoderListenerCallbacks implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public EncoderListenerCallbacks(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target here is a map entry, not an input, paired with the state to deliver.
                EncoderImpl.ByteBufferInput.OooO0Oo((Map.Entry) this.target, (BufferProvider.State) this.argument);
                return;
            case 1:
                EncoderImpl.ByteBufferInput.OooO0OO((EncoderImpl.ByteBufferInput) this.target, (ListenableFuture) this.argument);
                return;
            case 2:
                EncoderImpl.MediaCodecCallback.OooO0oo((EncoderCallback) this.target, (MediaFormat) this.argument);
                return;
            // Any kind other than 0 to 2 treats the target as a surface update listener and the
            // argument as the new Surface.
            default:
                EncoderImpl.SurfaceInput.OooO00o((Encoder.SurfaceInput.OnSurfaceUpdateListener) this.target, (Surface) this.argument);
                return;
        }
    }
}
