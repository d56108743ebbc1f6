// Stand-in for Google Play Billing's internal first-or-default helper.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class zzz {
    public static Object zza(List items, Object fallback) {
        return items.isEmpty() ? fallback : items.get(0);
    }
}
