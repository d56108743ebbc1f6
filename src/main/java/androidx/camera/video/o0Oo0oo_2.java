package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

/**
 * Only two shared instances exist. OooO0o accepts a Uri and OooO0oO a VideoSpec.Builder. Any other
 * value throws ClassCastException.
 */
public final class o0Oo0oo_2 implements Consumer {
    public final int OooO0o0;
    public static final o0Oo0oo_2 OooO0o = new o0Oo0oo_2(0);
    public static final o0Oo0oo_2 OooO0oO = new o0Oo0oo_2(1);

    public o0Oo0oo_2(int kind) {
        this.OooO0o0 = kind;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        switch (this.OooO0o0) {
            case 0:
                Recorder.RecordingRecord.OooOO0O((Uri) value);
                return;
            default:
                Recorder.OooO0o((VideoSpec.Builder) value);
                return;
        }
    }
}
