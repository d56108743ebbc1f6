package functions;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    /**
     * Variant with four parameters, P1 to P4, producing a result of type R.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
