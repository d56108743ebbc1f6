package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * One runnable class serves several targets. The kind value decides which cast is applied to the
 * target, so the two must be chosen together.
 */
public final class ArgRunnable implements Runnable {
	// Selects which target type and callback run forwards to.
	public final int kind;
	public final boolean flag;
	public final Object target;

	/**
	 * The target's type is not checked here. A mismatched target only fails with
	 * ClassCastException when run is called.
	 */
	public ArgRunnable(Object target, boolean flag, int kind) {
		this.kind = kind;
		this.target = target;
		this.flag = flag;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.kind) {
			case 0:
				Camera2CameraControl.OooO0oO((Camera2CameraControl) this.target, this.flag);
				return;
			case 1:
				AudioSource.OooO0o0((AudioSource) this.target, this.flag);
				return;
			case 2:
				AudioSource.OooO0oO((AudioSource.AudioSourceCallback) this.target, this.flag);
				return;
			case 3:
				AudioStreamImpl.OooO00o((AudioStream.AudioStreamCallback) this.target, this.flag);
				return;
			// Kind 4 and every unlisted value end up here.
			default:
				FirebaseInstallations.OooO0Oo((FirebaseInstallations) this.target, this.flag);
				return;
		}
	}
}
