package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Defers TorchControl.OooO00o with the captured control, completer and flag until run.
 */
public final class o000OO00 implements Runnable {
    public final TorchControl OooO0o0;
    public final CallbackToFutureAdapter.Completer OooO0o;
    public final boolean OooO0oO;

    public o000OO00(TorchControl control, CallbackToFutureAdapter.Completer completer, boolean enabled) {
        this.OooO0o0 = control;
        this.OooO0o = completer;
        this.OooO0oO = enabled;
    }

    @Override
    public final void run() {
        TorchControl.OooO00o(OooO0o0, OooO0o, OooO0oO);
    }
}
