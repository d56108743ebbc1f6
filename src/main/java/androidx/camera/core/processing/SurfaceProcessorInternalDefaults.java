/*
 * Default snapshot behaviour that reads neither the processor nor the two ints. Callers that chain
 * work on the returned future resume at once, with nothing captured.
 */
package androidx.camera.core.processing;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceProcessorInternalDefaults {
    @NonNull
    public static ListenableFuture snapshot(SurfaceProcessorInternal surfaceProcessorInternal, @IntRange(from = 0, to = 100) int i, @IntRange(from = 0, to = 359) int i2) {
        // Returns an already-completed future holding null. The 0–100 and 0–359 ranges are not
        // checked here.
        return Futures.immediateFuture(null);
    }
}
