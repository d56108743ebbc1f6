package functions;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    /**
     * Variant with three parameters, P1 to P3, producing a result of type R.
     */
    R invoke(P1 p1, P2 p2, P3 p3);
}
