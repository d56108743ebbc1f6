// Stand-in for CameraX (the camera device).
package androidx.camera.extensions;

import androidx.camera.extensions.internal.VendorExtender;

public final class ExtensionsInfo {
    public static VendorExtender OooO00o(int mode) {
        return null;
    }
}
