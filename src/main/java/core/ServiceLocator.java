package core;

import kotlin.jvm.functions.Function0;

/**
 * Hands out values that are built on first use.
 */
public final class ServiceLocator {

    /**
     * The initializer runs once, on the first getValue() of the returned container.
     */
    public static ServiceContainer lazy(Function0 initializer) {
        return new ServiceContainer(initializer);
    }
}
