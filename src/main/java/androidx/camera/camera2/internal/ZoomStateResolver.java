/*
 * Implements the resolver CallbackToFutureAdapter needs to build a future: when the adapter
 * attaches its completer, the stored control and state go with it to one of two ZoomControl calls.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ZoomStateResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final ZoomControl control;
    public final ZoomState state;

    public ZoomStateResolver(ZoomControl control, ZoomState state, int mode) {
        this.mode = mode;
        this.control = control;
        // The ZoomState captured here is the one passed on, even if a newer state exists when the
        // completer attaches.
        this.state = state;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The object returned by the chosen ZoomControl call is handed back to
        // CallbackToFutureAdapter; non-zero modes use OooO0OO.
        switch (mode) {
            case 0:
                return ZoomControl.OooO0O0(control, state, completer);

            default:
                return ZoomControl.OooO0OO(control, state, completer);
        }
    }
}
