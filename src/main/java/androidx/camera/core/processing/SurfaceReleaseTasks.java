/*
 * Defers one release step on a single object. The kind decides whether target is treated as a
 * SettableSurface, a SurfaceOutput, a SurfaceRequest, a Completer or a SurfaceProcessorNode, and
 * run casts it to that type. The object is only held until run, so building the task does nothing
 * by itself.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

// Runs one of several release tasks chosen by the index given at construction.
public final class SurfaceReleaseTasks implements Runnable {
    /**
     * Decides the cast in run. A target of another type throws ClassCastException there, not at
     * construction.
     */
    public final int kind;
    public final Object target;

    public SurfaceReleaseTasks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each run performs its release step once more, so scheduling the same task twice
        // decrements the use count or closes twice.
        switch (this.kind) {
            case 0:
                ((SurfaceEdge.SettableSurface) this.target).decrementUseCount();
                return;
            case 1:
                ((SurfaceOutput) this.target).close();
                return;
            case 2:
                ((SurfaceRequest) this.target).willNotProvideSurface();
                return;
            case 3:
                DefaultSurfaceProcessor.OooO00o((CallbackToFutureAdapter.Completer) this.target);
                return;
            // Index 4 and any other value go to SurfaceProcessorNode.
            default:
                SurfaceProcessorNode.OooO0OO((SurfaceProcessorNode) this.target);
                return;
        }
    }
}
