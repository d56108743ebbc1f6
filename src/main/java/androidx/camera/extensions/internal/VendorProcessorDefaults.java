/*
 * No-op defaults for a VendorProcessor's setup and close steps, so either may be called in any
 * order or more than once.
 */
package androidx.camera.extensions.internal;

/**
 * Both methods ignore the processor and do nothing, so calling either has no effect.
 */
public final class VendorProcessorDefaults {
    public static void closeProcessor(VendorProcessor processor) {
    }

    public static void setupProcessor(VendorProcessor processor) {
    }
}
