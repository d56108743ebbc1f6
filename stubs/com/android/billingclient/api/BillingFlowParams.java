// Stand-in for Google Play Billing's BillingFlowParams.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public boolean OooO00o;
    public String OooO0O0;
    public String OooO0OO;
    public SubscriptionUpdateParams OooO0Oo;
    public List OooO0o0;
    public ArrayList OooO0o;
    public boolean OooO0oO;

    public static final class ProductDetailsParams {
        public final ProductDetails OooO00o;
        public final String OooO0O0;

        public ProductDetailsParams(Builder builder) {
            this.OooO00o = builder.OooO00o;
            this.OooO0O0 = builder.OooO0O0;
        }

        public static final class Builder {
            public ProductDetails OooO00o;
            public String OooO0O0;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String OooO00o;
        public String OooO0O0;
        public int OooO0OO;
        public int OooO0Oo;
    }
}
