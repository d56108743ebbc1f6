package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs one of two Camera2CameraControl callbacks with the stored completer. Kind 0 picks the
 * first, and every other value picks the second.
 */
public final class CompleterRunnable implements Runnable {
	// Selects which Camera2CameraControl callback run forwards to.
	public final int kind;
	public final Camera2CameraControl control;
	public final CallbackToFutureAdapter.Completer completer;

	public CompleterRunnable(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int kind) {
		this.kind = kind;
		this.control = control;
		this.completer = completer;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.kind) {
			case 0:
				Camera2CameraControl.OooO0OO(this.control, this.completer);
				return;
			default:
				Camera2CameraControl.OooO00o(this.control, this.completer);
				return;
		}
	}
}
