// Stand-in for Google Play Billing's fixed results.
package com.android.billingclient.api;

public final class oo000o_2 {
    public static final BillingResult OooO = result(0, "");
    public static final BillingResult OooO0O0 = result(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult OooO0o = result(-2, "Client does not support extra params.");
    public static final BillingResult OooO0oO = result(5, "Invalid purchase token.");
    public static final BillingResult OooOO0 = result(-1, "Service disconnected.");
    public static final BillingResult OooOO0O = result(-3, "Timeout communicating with service.");
    public static final BillingResult OooOO0o = result(-2, "Client does not support subscriptions.");
    public static final BillingResult OooOOO = result(-2, "Client does not support offer tokens.");
    public static final BillingResult OooOOO0 = result(-2, "Client does not support multi-item purchases.");
    public static final BillingResult OooOOOO = result(-2, "Client does not support ProductDetails.");

    static BillingResult result(int code, String message) {
        BillingResult result = new BillingResult();
        result.OooO00o = code;
        result.OooO0O0 = message;
        return result;
    }
}
