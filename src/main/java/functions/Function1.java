package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    /**
     * Variant with one parameter, P1, producing a result of type R.
     */
    R invoke(P1 p1);
}
