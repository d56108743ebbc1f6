// Stand-in for CameraX (the camera device).
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
