package androidx.camera.core.processing;

public final class Oooo000_2 implements Runnable {
    public final int OooO0o0;
    public final SurfaceEdge OooO0o;

    public Oooo000_2(SurfaceEdge surfaceEdge, int i) {
        this.OooO0o0 = i;
        this.OooO0o = surfaceEdge;
    }

    @Override
    public final void run() {
        // Only index 0 runs OooO0Oo. Every other value, negatives included, runs OooO0OO.
        switch (this.OooO0o0) {
            case 0:
                SurfaceEdge.OooO0Oo(this.OooO0o);
                return;
            default:
                SurfaceEdge.OooO0OO(this.OooO0o);
                return;
        }
    }
}
