package androidx.camera.video;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.camera.core.DynamicRange;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;

public final class o0OO00O_2 {
    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static Quality OooO0O0(VideoCapabilities videoCapabilities, @NonNull Size size, @NonNull DynamicRange dynamicRange) {
        return Quality.NONE;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static VideoValidatedEncoderProfilesProxy OooO00o(VideoCapabilities videoCapabilities, @NonNull Size size, @NonNull DynamicRange dynamicRange) {
        return null;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public static VideoValidatedEncoderProfilesProxy OooO0OO(VideoCapabilities videoCapabilities, @NonNull Quality quality, @NonNull DynamicRange dynamicRange) {
        return null;
    }
}
