// Stand-in for CameraX (the camera device).
package androidx.camera.core;

public abstract class UseCase {
}
