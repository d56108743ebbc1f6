package androidx.camera.video;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.camera.core.DynamicRange;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;

public final class VideoCapabilitiesDefaults {
    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Quality findQualityFor(VideoCapabilities videoCapabilities, @NonNull Size size, @NonNull DynamicRange dynamicRange) {
        return Quality.NONE;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static VideoValidatedEncoderProfilesProxy findEncoderProfilesFor(VideoCapabilities videoCapabilities, @NonNull Size size, @NonNull DynamicRange dynamicRange) {
        return null;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static VideoValidatedEncoderProfilesProxy getProfiles(VideoCapabilities videoCapabilities, @NonNull Quality quality, @NonNull DynamicRange dynamicRange) {
        return null;
    }
}
