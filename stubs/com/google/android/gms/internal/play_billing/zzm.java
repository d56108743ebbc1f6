// Stand-in for Google Play Billing's internal null check.
package com.google.android.gms.internal.play_billing;

import java.util.Objects;

public final class zzm {
    public static Object zzc(Object value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
