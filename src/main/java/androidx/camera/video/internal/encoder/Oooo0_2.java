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
public final class Oooo0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    public Oooo0_2(Object target, Object argument, int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
        this.OooO0oO = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                // The target here is a map entry, not an input, paired with the state to deliver.
                EncoderImpl.ByteBufferInput.OooO0Oo((Map.Entry) this.OooO0o, (BufferProvider.State) this.OooO0oO);
                return;
            case 1:
                EncoderImpl.ByteBufferInput.OooO0OO((EncoderImpl.ByteBufferInput) this.OooO0o, (ListenableFuture) this.OooO0oO);
                return;
            case 2:
                EncoderImpl.MediaCodecCallback.OooO0oo((EncoderCallback) this.OooO0o, (MediaFormat) this.OooO0oO);
                return;
            // Any kind other than 0 to 2 treats the target as a surface update listener and the
            // argument as the new Surface.
            default:
                EncoderImpl.SurfaceInput.OooO00o((Encoder.SurfaceInput.OnSurfaceUpdateListener) this.OooO0o, (Surface) this.OooO0oO);
                return;
        }
    }
}
