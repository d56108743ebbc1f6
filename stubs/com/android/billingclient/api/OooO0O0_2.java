// Stand-in for Google Play Billing's acknowledge-response listener.
package com.android.billingclient.api;

public interface OooO0O0_2 {
    void OooO0o0(BillingResult billingResult);
}
