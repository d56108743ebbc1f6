/*
 * Adapts VideoCapture.Defaults.OooO00o to the Function interface. It turns a VideoEncoderConfig
 * into whatever that method returns, so it can be passed wherever a Function is expected.
 */
package androidx.camera.video;

import androidx.arch.core.util.Function;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;

/**
 * Stateless, so the single shared instance is enough.
 */
public final class EncoderConfigFunction implements Function {
    public static final EncoderConfigFunction INSTANCE = new EncoderConfigFunction();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object config) {
        // Input that is not a VideoEncoderConfig throws ClassCastException.
        return VideoCapture.Defaults.OooO00o((VideoEncoderConfig) config);
    }
}
