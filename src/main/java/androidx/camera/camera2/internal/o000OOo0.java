package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class o000OOo0 implements CallbackToFutureAdapter.Resolver {
    public final int OooO0o0;
    public final ZoomControl OooO0o;
    public final ZoomState OooO0oO;

    public o000OOo0(ZoomControl control, ZoomState state, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = control;
        this.OooO0oO = state;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The object returned by the chosen ZoomControl call is handed back to
        // CallbackToFutureAdapter; non-zero modes use OooO0OO.
        switch (OooO0o0) {
            case 0:
                return ZoomControl.OooO0O0(OooO0o, OooO0oO, completer);

            default:
                return ZoomControl.OooO0OO(OooO0o, OooO0oO, completer);
        }
    }
}
