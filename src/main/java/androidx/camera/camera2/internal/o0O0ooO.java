package androidx.camera.camera2.internal;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Forwards each image-available callback, with its reader, to ZslControlImpl.OooO00o.
 */
public final class o0O0ooO implements ImageReaderProxy.OnImageAvailableListener {
    public final ZslControlImpl OooO00o;

    public o0O0ooO(ZslControlImpl impl) {
        this.OooO00o = impl;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy proxy) {
        ZslControlImpl.OooO00o(OooO00o, proxy);
    }
}
