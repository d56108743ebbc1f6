package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

// Runs one of several tasks chosen by the index given at construction.
public final class OooOO0_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;

    /**
     * Takes a target and one argument, then the index. Cases 0 to 2 all need a
     * DefaultSurfaceProcessor first.
     */
    public OooOO0_2(Object obj, Object obj2, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
        this.OooO0oO = obj2;
    }

    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                DefaultSurfaceProcessor.OooO0oo((DefaultSurfaceProcessor) this.OooO0o, (DefaultSurfaceProcessor.PendingSnapshot) this.OooO0oO);
                return;
            case 1:
                DefaultSurfaceProcessor.OooO0OO((DefaultSurfaceProcessor) this.OooO0o, (SurfaceOutput) this.OooO0oO);
                return;
            case 2:
                DefaultSurfaceProcessor.OooO0Oo((DefaultSurfaceProcessor) this.OooO0o, (SurfaceRequest) this.OooO0oO);
                return;
            // Index 3 and any other value land here and need a SurfaceProcessorWithExecutor.
            default:
                SurfaceProcessorWithExecutor.OooO0O0((SurfaceProcessorWithExecutor) this.OooO0o, (SurfaceOutput) this.OooO0oO);
                return;
        }
    }
}
