// Stand-in for Google Play Billing's product-details timeout: the listener gets no products.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class o000OOo_2 implements Runnable {
    public final ProductDetailsListener listener;

    public o000OOo_2(OooOO0_2 client, ProductDetailsListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.OooO00o(new ArrayList<>());
    }
}
