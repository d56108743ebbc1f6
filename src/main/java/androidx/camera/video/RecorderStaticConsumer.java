package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

/**
 * Only two shared instances exist. URI_CONSUMER accepts a Uri and VIDEO_SPEC_CONSUMER a VideoSpec.Builder. Any other
 * value throws ClassCastException.
 */
public final class RecorderStaticConsumer implements Consumer {
    public final int kind;
    public static final RecorderStaticConsumer URI_CONSUMER = new RecorderStaticConsumer(0);
    public static final RecorderStaticConsumer VIDEO_SPEC_CONSUMER = new RecorderStaticConsumer(1);

    public RecorderStaticConsumer(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                Recorder.RecordingRecord.OooOO0O((Uri) value);
                return;
            default:
                Recorder.OooO0o((VideoSpec.Builder) value);
                return;
        }
    }
}
