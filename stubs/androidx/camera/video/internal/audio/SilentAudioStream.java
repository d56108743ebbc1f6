// Stand-in for CameraX (the camera device).
package androidx.camera.video.internal.audio;

public final class SilentAudioStream {
    public static void OooO00o(AudioStream.AudioStreamCallback callback) {
    }
}
