/*
 * Fallback implementations for VendorExtender operations that report no capability. They give no
 * session processor, no range, no features, modes or sizes, and feature support is always false.
 */
package androidx.camera.extensions.internal;

import android.content.Context;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.SessionProcessor;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Static helpers that take a VendorExtender but never read it, so every result is fixed whatever
 * extender or arguments are passed.
 */
public final class VendorExtenderDefaults {
    @Nullable
    public static SessionProcessor createSessionProcessor(VendorExtender vendorExtender, @NonNull Context context) {
        // Always null, so no session processor is produced.
        return null;
    }

    @Nullable
    public static Range getSupportedRange(VendorExtender vendorExtender, @Nullable Size size) {
        // null here means no supported range, for any size, including a null one.
        return null;
    }

    @NonNull
    public static List getSupportedFeatures(VendorExtender vendorExtender) {
        // Collections.emptyList() is a shared immutable list, so a caller that tries to add to it
        // gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    @NonNull
    public static List getAvailableModes(VendorExtender vendorExtender) {
        return Collections.emptyList();
    }

    /**
     * Does nothing, so the camera info is not kept and later calls see no change.
     */
    public static void initializeWithCameraInfo(VendorExtender vendorExtender, @NonNull CameraInfo cameraInfo) {
    }

    @NonNull
    public static Size[] getSupportedSizes(VendorExtender vendorExtender) {
        // Returns a new zero-length array on each call, never null, so callers can loop over it
        // without a check.
        return new Size[0];
    }

    /**
     * Always false, for any name and map.
     */
    public static boolean isFeatureSupported(VendorExtender vendorExtender, @NonNull String name, @NonNull Map map) {
        return false;
    }
}
