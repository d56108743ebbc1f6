// Stand-in for Google Play Billing's request task: kind 0 acknowledges a purchase, kind 1 asks for a buy intent without extras.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class o000000_2 implements Callable<Object> {
    public final OooO00o_2 params;
    public final OooO0O0_2 listener;
    public final int kind;

    public o000000_2(OooOO0_2 client, OooO00o_2 params, OooO0O0_2 listener, int kind) {
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    public o000000_2(OooOO0_2 client, String productId, String productType, int kind) {
        this.params = null;
        this.listener = null;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 1) {
            return o00000_2.unpaid();
        }
        // Only the purchase a test recorded can be acknowledged.
        Purchase purchase = OooOO0_2.recordedPurchase;
        if (purchase != null && params.OooO00o.equals(purchase.OooO0O0())) {
            purchase.OooO0OO.put("acknowledged", true);
            listener.OooO0o0(oo000o_2.OooO);
        } else {
            listener.OooO0o0(oo000o_2.OooO0oO);
        }
        return null;
    }
}
