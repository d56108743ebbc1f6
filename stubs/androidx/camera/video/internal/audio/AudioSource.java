// Stand-in for CameraX (the camera device).
package androidx.camera.video.internal.audio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class AudioSource {
    public static void OooOO0(AudioSource source, Executor executor, AudioSourceCallback callback) {
    }

    public static void OooO0Oo(AudioSource source, CallbackToFutureAdapter.Completer completer) {
    }

    public static void OooO(AudioSource source) {
    }

    public static void OooO0o0(AudioSource source, boolean muted) {
    }

    public static void OooO0oO(AudioSourceCallback callback, boolean silenced) {
    }

    public interface AudioSourceCallback {
    }
}
