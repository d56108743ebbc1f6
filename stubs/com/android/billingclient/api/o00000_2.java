// Stand-in for Google Play Billing's buy-intent request: the purchase never goes through.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class o00000_2 implements Callable<Object> {

    public o00000_2(OooOO0_2 client, int requestType, String productId, String productType,
                    BillingFlowParams flowParams, Bundle extraParams) {
    }

    @Override
    public Object call() {
        return unpaid();
    }

    // The buy-intent answer: billing unavailable, no intent.
    static Bundle unpaid() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Purchases are not available.");
        return bundle;
    }
}
