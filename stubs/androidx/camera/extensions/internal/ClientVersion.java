// Stand-in for CameraX (the camera device).
package androidx.camera.extensions.internal;

public final class ClientVersion {
}
