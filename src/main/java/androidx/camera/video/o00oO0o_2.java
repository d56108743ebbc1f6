package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * The kind decides the target's type and the accepted value's type. Kind 0 takes a
 * ParcelFileDescriptor with a Uri, kind 1 a VideoEncoderSession with a SurfaceRequest.Result, and
 * any other kind a Recorder with a Uri.
 */
public final class o00oO0o_2 implements Consumer {
    public final int OooO0o0;
    public final Object OooO0o;

    public o00oO0o_2(Object target, int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.OooO0o0) {
            case 0:
                Recorder.RecordingRecord.OooO0o((ParcelFileDescriptor) this.OooO0o, (Uri) value);
                return;
            case 1:
                VideoEncoderSession.OooO0O0((VideoEncoderSession) this.OooO0o, (SurfaceRequest.Result) value);
                return;
            default:
                Recorder.OooO0o0((Recorder) this.OooO0o, (Uri) value);
                return;
        }
    }
}
