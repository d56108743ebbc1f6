// Stand-in for a Google Mobile Ads internal (its logger).
package com.google.android.gms.internal.ads;

public class zzer {
    public static void zze(String tag, String message) {
    }
}
