/*
 * Packs a target, one argument and an int kind into a Runnable, so that a DefaultSurfaceProcessor
 * or SurfaceProcessorWithExecutor step can be handed to an executor and run later. run casts both
 * stored objects to the types of the chosen case. A pairing that does not match throws
 * ClassCastException only when the task runs, not when it is built.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

// Runs one of several tasks chosen by the index given at construction.
public final class SurfaceProcessorTasks implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Takes a target and one argument, then the index. Cases 0 to 2 all need a
     * DefaultSurfaceProcessor first.
     */
    public SurfaceProcessorTasks(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 take a PendingSnapshot, a SurfaceOutput and a SurfaceRequest as the
        // argument, in that order.
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.OooO0oo((DefaultSurfaceProcessor) this.target, (DefaultSurfaceProcessor.PendingSnapshot) this.argument);
                return;
            case 1:
                DefaultSurfaceProcessor.OooO0OO((DefaultSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
                return;
            case 2:
                DefaultSurfaceProcessor.OooO0Oo((DefaultSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                return;
            // Index 3 and any other value land here and need a SurfaceProcessorWithExecutor.
            default:
                SurfaceProcessorWithExecutor.OooO0O0((SurfaceProcessorWithExecutor) this.target, (SurfaceOutput) this.argument);
                return;
        }
    }
}
