// Stand-in for CameraX (the camera device).
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.ImageReaderProxy;

public final class ZslControlImpl {
    public static void OooO00o(ZslControlImpl impl, ImageReaderProxy imageReader) {
    }
}
