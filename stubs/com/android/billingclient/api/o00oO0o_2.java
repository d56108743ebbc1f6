// Stand-in for Google Play Billing's event logger: events go nowhere.
package com.android.billingclient.api;

public final class o00oO0o_2 {
    public void OooO00o(Object failure) {
    }

    public void OooO0O0(Object event) {
    }
}
