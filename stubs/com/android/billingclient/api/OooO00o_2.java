// Stand-in for Google Play Billing's acknowledge params: the purchase token.
package com.android.billingclient.api;

public final class OooO00o_2 {
    public String OooO00o;
}
