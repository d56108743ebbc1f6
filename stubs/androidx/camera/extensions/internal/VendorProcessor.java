// Stand-in for CameraX (the camera device).
package androidx.camera.extensions.internal;

public interface VendorProcessor {
}
