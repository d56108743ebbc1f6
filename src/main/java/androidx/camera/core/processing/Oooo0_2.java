package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Runs one of several release tasks chosen by the index given at construction.
public final class Oooo0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public Oooo0_2(Object obj, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
    }

    @Override
    public final void run() {
        // Each run performs its release step once more, so scheduling the same task twice
        // decrements the use count or closes twice.
        switch (this.OooO0o0) {
            case 0:
                ((SurfaceEdge.SettableSurface) this.OooO0o).decrementUseCount();
                return;
            case 1:
                ((SurfaceOutput) this.OooO0o).close();
                return;
            case 2:
                ((SurfaceRequest) this.OooO0o).willNotProvideSurface();
                return;
            case 3:
                DefaultSurfaceProcessor.OooO00o((CallbackToFutureAdapter.Completer) this.OooO0o);
                return;
            // Index 4 and any other value go to SurfaceProcessorNode.
            default:
                SurfaceProcessorNode.OooO0OO((SurfaceProcessorNode) this.OooO0o);
                return;
        }
    }
}
