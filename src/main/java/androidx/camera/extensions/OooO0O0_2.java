package androidx.camera.extensions;

import androidx.camera.extensions.internal.VendorExtender;

/**
 * Stateless factory: the shared INSTANCE passes each call's int straight to
 * ExtensionsInfo.OooO00o.
 */
public final class OooO0O0_2 implements VendorExtenderFactory {
    public static final OooO0O0_2 INSTANCE = new OooO0O0_2();

    @Override
    public final VendorExtender createVendorExtender(int i) {
        return ExtensionsInfo.OooO00o(i);
    }
}
