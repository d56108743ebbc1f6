package androidx.camera.extensions.internal;

/**
 * Both methods ignore the processor and do nothing, so calling either has no effect.
 */
public final class OooO0O0_2 {
    public static void closeProcessor(VendorProcessor processor) {
    }

    public static void setupProcessor(VendorProcessor processor) {
    }
}
