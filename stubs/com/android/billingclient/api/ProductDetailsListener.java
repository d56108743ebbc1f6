// Stand-in for Google Play Billing's product-details response listener.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsListener {
    void OooO00o(List productDetailsList);
}
