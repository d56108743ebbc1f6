package app.util;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.applovin.impl.sdk.y;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.measurement.internal.zzgk;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AppHelpers {

	public static void logMeasurementMessage(zzgk measurement, String message) {
		measurement.zzay().zzj().zza(message);
	}

	/**
	 * States 4 and 5 are terminal and 1 to 3 are not. Any other value throws NullPointerException,
	 * because throw null raises it.
	 */
	public static boolean isTerminalState(int state) {
        if (state == 1) {
            return false;
        }
        if (state == 2) {
            return false;
        }
        if (state == 3) {
            return false;
        }
        if (state == 4) {
            return true;
        }
        if (state != 5) {
            throw null;
        }
        return true;
    }

	/**
	 * Multiplies before dividing, so int overflow can happen first. Division truncates toward
	 * zero. For example, 7, 3, 2, 1 gives 21 / 2 = 10, plus 1, so 11. A zero divisor throws
	 * ArithmeticException.
	 */
	public static int scaleWithOffset(int value, int factor, int divisor, int offset) {
		return (value * factor) / divisor + offset;
	}

	/**
	 * A null string throws NullPointerException. The sum and product wrap silently on int
	 * overflow.
	 */
	public static int hashWithFactor(String s, int seed, int multiplier) {
		return (s.hashCode() + seed) * multiplier;
	}

	public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
		return prefix + fragment + suffix;
	}

	public static StringBuilder concat3(String a, String b, String c) {
		return new StringBuilder().append(a).append(b).append(c);
	}

	public static StringBuilder toBuilder(String s) {
		return new StringBuilder().append(s);
	}

	/**
	 * Any Throwable raised while building the provider is rethrown as ServiceConfigurationError,
	 * the error type ServiceLoader iteration uses.
	 */
	public static Iterator loadProviders() {
		try {
			return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
		} catch (Throwable th) {
			throw new ServiceConfigurationError(th.getMessage(), th);
		}
	}

	public static void savePreference(SharedPreferences preferences, String key, boolean value) {
        // apply() writes asynchronously and reports no failure, unlike commit().
        preferences.edit().putBoolean(key, value).apply();
    }

	public static void logAdsError(String prefix, int code, String tag) {
		zzer.zze(tag, prefix + code);
	}

	public static void sendEvent(String prefix, String suffix, y sink, String key) {
		sink.b(key, prefix + suffix);
	}

	public static void sendEventWithSuffix(String prefix, String middle, String suffix, y sink, String key) {
		sink.b(key, prefix + middle + suffix);
	}

	public static String directionName(int direction) {
        // Unknown values return the four-character text "null", not a null reference.
        return direction == 1 ? "INBOUND" : direction == 2 ? "OUTBOUND" : "null";
    }

}
