package androidx.camera.core.processing;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class OooOOO_2 implements Function {
    /**
     * These are shared instances. Index 0 builds a new DefaultSurfaceProcessor on every apply, and
     * any other index goes to WorkSpec.
     */
    public static final OooOOO_2 OooO0O0 = new OooOOO_2(0);
    public static final OooOOO_2 OooO0OO = new OooOOO_2(1);
    public final int OooO00o;

    public OooOOO_2(int i) {
        this.OooO00o = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.OooO00o) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default:
                return WorkSpec.WORK_INFO_MAPPER.apply((List) obj);
        }
    }
}
