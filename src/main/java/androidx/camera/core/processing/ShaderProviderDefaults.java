/*
 * Default shader hook that ignores the provider and both strings and always returns null, so no
 * fragment shader is produced.
 */
package androidx.camera.core.processing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShaderProviderDefaults {
    @Nullable
    public static String createFragmentShader(ShaderProvider shaderProvider, @NonNull String str, @NonNull String str2) {
        return null;
    }
}
