// Stand-in for Google Play Billing's purchase query params.
package com.android.billingclient.api;

public final class o000oOoO_2 {
    public o000oOoO_2(OooO00o_2 builder) {
    }

    public static final class OooO00o_2 {
        public String OooO00o;
    }
}
