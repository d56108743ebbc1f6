// Stand-in for Google Play Billing's internal log and bundle helpers.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    public static int zzb(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String zzf(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE");
    }

    public static void zzi(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzk(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
