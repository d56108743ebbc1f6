package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Forwards a completer to one of two Camera2CameraControl callbacks. Kind 0 picks the first, and
 * every other value picks the second.
 */
public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
	// Selects which Camera2CameraControl callback attachCompleter forwards to.
	public final int kind;
	public final Camera2CameraControl control;

	/**
	 * Nothing checks kind here, so an unexpected value only shows up as the default branch when
	 * the future is attached.
	 */
	public CameraControlResolver(Camera2CameraControl control, int kind) {
		this.kind = kind;
		this.control = control;
	}

	@Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
	public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		switch (this.kind) {
			case 0:
				return Camera2CameraControl.OooO0o0(this.control, completer);
			default:
				return Camera2CameraControl.OooO0o(this.control, completer);
		}
	}
}
