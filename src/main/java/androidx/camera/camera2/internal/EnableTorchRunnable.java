/*
 * Lets a torch call be posted to an executor: the constructor fixes control, completer and flag,
 * and every run repeats the identical call with them.
 */
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Defers TorchControl.OooO00o with the captured control, completer and flag until run.
 */
public final class EnableTorchRunnable implements Runnable {
    public final TorchControl control;
    public final CallbackToFutureAdapter.Completer completer;
    /**
     * Captured by value, so changes made after construction do not reach the call.
     */
    public final boolean enabled;

    public EnableTorchRunnable(TorchControl control, CallbackToFutureAdapter.Completer completer, boolean enabled) {
        this.control = control;
        this.completer = completer;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        TorchControl.OooO00o(control, completer, enabled);
    }
}
