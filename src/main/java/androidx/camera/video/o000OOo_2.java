package androidx.camera.video;

import androidx.arch.core.util.Function;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;

/**
 * Stateless, so the single shared instance is enough.
 */
public final class o000OOo_2 implements Function {
    public static final o000OOo_2 OooO00o = new o000OOo_2();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object config) {
        // Input that is not a VideoEncoderConfig throws ClassCastException.
        return VideoCapture.Defaults.OooO00o((VideoEncoderConfig) config);
    }
}
