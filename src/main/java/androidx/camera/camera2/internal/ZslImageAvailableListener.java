/*
 * Implements the image reader's availability listener around one ZslControlImpl, fixed at
 * construction, so every notification reaches that same control; no work is done here.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Forwards each image-available callback, with its reader, to ZslControlImpl.OooO00o.
 */
public final class ZslImageAvailableListener implements ImageReaderProxy.OnImageAvailableListener {
    public final ZslControlImpl zslControl;

    public ZslImageAvailableListener(ZslControlImpl impl) {
        this.zslControl = impl;
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy proxy) {
        ZslControlImpl.OooO00o(zslControl, proxy);
    }
}
