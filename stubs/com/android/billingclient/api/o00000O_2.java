// Stand-in for Google Play Billing's product-details request: every product asked for is listed.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class o00000O_2 implements Callable<Object> {
    public final OooOO0_2 client;
    public final QueryProductDetailsParams params;
    public final ProductDetailsListener listener;

    public o00000O_2(OooOO0_2 client, QueryProductDetailsParams params, ProductDetailsListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<ProductDetails> productDetailsList = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.OooO00o) {
            productDetailsList.add(new ProductDetails(product.OooO00o, product.OooO0O0, client.OooO0o0.getPackageName()));
        }
        listener.OooO00o(productDetailsList);
        return null;
    }
}
