// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

public final class CaptureRequestOptions {
    public static final class Builder {
        public static boolean OooO00o(Builder builder, Config config, Config.Option option) {
            return false;
        }
    }
}
