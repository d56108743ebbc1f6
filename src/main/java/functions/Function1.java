package functions;

import core.Function;

public interface Function1<P1, R> extends Function<R> {
    /**
     * Variant with one parameter, P1, producing a result of type R.
     */
    R invoke(P1 p1);
}
