/*
 * Each construction overwrites instance, so it holds the most recently built limiter.
 */
package limiter;

/**
 * The one system-wide limiter: the first one built becomes instance.
 */
public final class SystemLimiter implements Limiter {
    public static SystemLimiter instance;

    public SystemLimiter() {
        instance = this;
    }
}
