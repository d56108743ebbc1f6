// Stand-in for CameraX (the camera device).
package androidx.camera.extensions;

import androidx.camera.extensions.internal.VendorExtender;

public interface VendorExtenderFactory {
    VendorExtender createVendorExtender(int mode);
}
