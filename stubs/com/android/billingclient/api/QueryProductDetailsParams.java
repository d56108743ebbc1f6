// Stand-in for Google Play Billing's QueryProductDetailsParams.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> OooO00o;

    public QueryProductDetailsParams(Builder builder) {
        // Unchecked here; Play Billing rejects an empty or mixed-type product list.
        this.OooO00o = builder.OooO00o;
    }

    public static final class Builder {
        public List<Product> OooO00o;
    }

    public static final class Product {
        public final String OooO00o;
        public final String OooO0O0;

        public Product(Builder builder) {
            this.OooO00o = builder.OooO00o;
            this.OooO0O0 = builder.OooO0O0;
        }

        public static final class Builder {
            public String OooO00o;
            public String OooO0O0;
        }
    }
}
