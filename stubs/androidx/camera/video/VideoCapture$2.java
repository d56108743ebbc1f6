// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;

public final class VideoCapture$2 {
    public static void OooO00o(VideoCapture$2 callback, SessionConfig.Builder builder) {
    }
}
