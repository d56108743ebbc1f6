package functions;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    /**
     * Variant with two parameters, P1 and P2, producing a result of type R.
     */
    R invoke(P1 p1, P2 p2);
}
