package limiter;

/**
 * What ConcurrencyUtils.createLimiter hands out.
 */
public interface Limiter {
}
