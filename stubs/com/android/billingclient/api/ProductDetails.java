// Stand-in for Google Play Billing's ProductDetails: a listed product with one subscription offer.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public final String OooO0OO;
    public final String OooO0Oo;
    public final String OooO0o = "";
    public final String OooO0oO = null;
    public final List<SubscriptionOfferDetails> OooO0oo = new ArrayList<>();
    private final String packageName;

    public ProductDetails(String productId, String productType, String packageName) {
        this.OooO0OO = productId;
        this.OooO0Oo = productType;
        this.packageName = packageName;
        // Even in-app products get one offer whose token is the product ID; Play Billing gives
        // them none.
        this.OooO0oo.add(new SubscriptionOfferDetails(productId));
    }

    // The one-time purchase offer: a subscription has none.
    public OneTimePurchaseOfferDetails OooO00o() {
        return null;
    }

    public String OooO0O0() {
        return packageName;
    }

    public static final class SubscriptionOfferDetails {
        public final String OooO00o;

        public SubscriptionOfferDetails(String offerToken) {
            this.OooO00o = offerToken;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        public String OooO00o;
    }
}
