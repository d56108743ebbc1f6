// Stand-in for CameraX (the camera device).
package androidx.camera.core;

import androidx.camera.core.impl.Identifier;

public final class OooO_2 {
    public static Identifier OooO00o(CameraFilter filter) {
        return null;
    }
}
