/*
 * Adapts the Function interface to two conversions chosen by an int stored at construction. Kind 0
 * wraps a DynamicRange in a new DefaultSurfaceProcessor. Any other kind hands a List to
 * WorkSpec.WORK_INFO_MAPPER and returns that mapper's result.
 */
package androidx.camera.core.processing;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class MappingFunctions implements Function {
    /**
     * These are shared instances. Index 0 builds a new DefaultSurfaceProcessor on every apply, and
     * any other index goes to WorkSpec.
     */
    public static final MappingFunctions CREATE_SURFACE_PROCESSOR = new MappingFunctions(0);
    public static final MappingFunctions WORK_INFO_MAPPER = new MappingFunctions(1);
    /**
     * Final, so a given instance always takes the same branch of apply.
     */
    public final int kind;

    public MappingFunctions(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default:
                return WorkSpec.WORK_INFO_MAPPER.apply((List) obj);
        }
    }
}
