// Stand-in for Google Play Billing's Purchase: only a test builds one, from JSON (purchaseState 1 = purchased, purchaseToken, acknowledged).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject OooO0OO;

    public Purchase(String json) throws JSONException {
        this.OooO0OO = new JSONObject(json);
    }

    public int OooO00o() {
        // Raw field here; Play Billing maps 4 to pending, all else purchased.
        return OooO0OO.optInt("purchaseState");
    }

    public String OooO0O0() {
        return OooO0OO.optString("purchaseToken", null);
    }

    public boolean OooO0OO() {
        return OooO0OO.optBoolean("acknowledged");
    }
}
