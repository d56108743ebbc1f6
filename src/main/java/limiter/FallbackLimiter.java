package limiter;

/**
 * The limiter handed out once the system one exists.
 */
public final class FallbackLimiter implements Limiter {
}
