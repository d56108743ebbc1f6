package androidx.camera.core.processing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OooOo00_2 {
    @Nullable
    public static String OooO00o(ShaderProvider shaderProvider, @NonNull String str, @NonNull String str2) {
        return null;
    }
}
