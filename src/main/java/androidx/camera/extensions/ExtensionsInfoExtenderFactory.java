/*
 * Adapts a static ExtensionsInfo method to the VendorExtenderFactory interface, so callers that
 * need a factory object can use INSTANCE.
 */
package androidx.camera.extensions;

import androidx.camera.extensions.internal.VendorExtender;

/**
 * Stateless factory: the shared INSTANCE passes each call's int straight to
 * ExtensionsInfo.OooO00o.
 */
public final class ExtensionsInfoExtenderFactory implements VendorExtenderFactory {
    public static final ExtensionsInfoExtenderFactory INSTANCE = new ExtensionsInfoExtenderFactory();

    @Override
    public final VendorExtender createVendorExtender(int i) {
        // Whatever OooO00o returns, null included, is returned unchanged.
        return ExtensionsInfo.OooO00o(i);
    }
}
