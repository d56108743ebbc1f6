// Stand-in for CameraX (the camera device).
package androidx.camera.core.impl;

public final class ConstantObservable {
    public static Observable withValue(Object value) {
        // This stub returns null. CameraX returns an observable that always holds the given value.
        return null;
    }
}
