/*
 * Wraps one SurfaceEdge in a Runnable so that one of two static SurfaceEdge calls can be queued
 * and run later. The kind set at construction decides which call runs.
 */
package androidx.camera.core.processing;

public final class SurfaceEdgeTasks implements Runnable {
    public final int kind;
    public final SurfaceEdge edge;

    public SurfaceEdgeTasks(SurfaceEdge surfaceEdge, int i) {
        this.kind = i;
        this.edge = surfaceEdge;
    }

    @Override
    public final void run() {
        // Only index 0 runs OooO0Oo. Every other value, negatives included, runs OooO0OO.
        switch (this.kind) {
            case 0:
                SurfaceEdge.OooO0Oo(this.edge);
                return;
            default:
                SurfaceEdge.OooO0OO(this.edge);
                return;
        }
    }
}
