// Stand-in for Google Play Billing's purchases-response listener.
package com.android.billingclient.api;

import java.util.List;

public interface OooOo_2 {
    void OooO00o(BillingResult billingResult, List list);
}
