package app.concurrency;

import helper.CommonUtils;

import limiter.FallbackLimiter;
import limiter.Limiter;
import limiter.SystemLimiter;

public class ConcurrencyUtils {

	/**
	 * Rejects zero and negatives. Only 1 and above pass.
	 */
	public static final void checkParallelism(int parallelism) {
		if (parallelism < 1) {
			throw new IllegalArgumentException(CommonUtils.concatInt("Expected positive parallelism level, but got ", parallelism));
		}
	}

	public static Limiter createLimiter() {
		// A new SystemLimiter is built only while SystemLimiter.instance is null. Otherwise a
		// FallbackLimiter is used.
		if (SystemLimiter.instance == null) {
			return new SystemLimiter();
		}
		return new FallbackLimiter();
	}

	/**
	 * Rounds up to a power of two, so 5 gives 8, 8 stays 8 and 1 gives 1. Values above 2^30
	 * produce Integer.MIN_VALUE.
	 */
	public static int nextPowerOfTwo(int v) {
        return 1 << (32 - Integer.numberOfLeadingZeros(v - 1));
    }

	/**
	 * Returns the value unchanged, so it can wrap an argument inline.
	 */
	public static int checkPositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
}
