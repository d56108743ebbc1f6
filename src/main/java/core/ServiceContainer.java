package core;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds a value that its initializer builds on the first getValue(); later calls, from any
 * thread, get that same value.
 */
public final class ServiceContainer {
    private final Lazy<Object> value;

    public ServiceContainer(Function0 initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return value.getValue();
    }
}
