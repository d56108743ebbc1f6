// Stand-in for CameraX (the camera device).
package androidx.camera.video;

import androidx.camera.core.impl.Observable;

public final class StreamInfo {
    /**
     * This stub leaves the field null. In CameraX it is a constant observable.
     */
    public static final Observable ALWAYS_ACTIVE_OBSERVABLE = null;
}
