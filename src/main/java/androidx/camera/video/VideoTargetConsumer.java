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
public final class VideoTargetConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public VideoTargetConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                Recorder.RecordingRecord.OooO0o((ParcelFileDescriptor) this.target, (Uri) value);
                return;
            case 1:
                VideoEncoderSession.OooO0O0((VideoEncoderSession) this.target, (SurfaceRequest.Result) value);
                return;
            default:
                Recorder.OooO0o0((Recorder) this.target, (Uri) value);
                return;
        }
    }
}
