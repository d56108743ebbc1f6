/*
 * Reconciles the stored premium flag with the subscriptions the billing client reports. verifyKey
 * connects the client, and only after setup finishes does it query purchases of type "subs". The
 * query callback either returns early on a purchased entry or clears premium in SecurePreferences.
 * Everything runs in callbacks, so verifyKey returns before any check has been made.
 */
package me.caldedor.xscamera.utils;

import android.app.Activity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.OooOO0_2;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.o000oOoO_2;

import app.prefs.SecurePreferences;

/**
 * Checks the stored premium against the purchases the billing client reports.
 */
public final class Checker {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        // Premium stays only while the client reports a purchased subscription; without one it is
        // withdrawn. Nothing here sets it.
        public final void verifyKey(Activity activity) {
            final SecurePreferences settings = new SecurePreferences(activity);
            // The purchases-updated listener ignores updates, so only the query below decides.
            final OooOO0_2 client = new OooOO0_2(activity, (billingResult, purchases) -> { });
            client.OooO0OO(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    o000oOoO_2.OooO00o_2 params = new o000oOoO_2.OooO00o_2();
                    // "subs" limits the query to subscriptions, so a one-time purchase never keeps
                    // premium.
                    params.OooO00o = "subs";
                    client.OooO00o(new o000oOoO_2(params), (result, purchases) -> {
                        // A result whose code is not 0, or a null list, falls through and clears
                        // premium, just as an empty list does.
                        if (result.OooO00o == 0 && purchases != null) {
                            for (Object purchase : purchases) {
                                // 1 is the purchased state.
                                if (((Purchase) purchase).OooO00o() == 1) {
                                    return;
                                }
                            }
                        }
                        settings.setPremium(false);
                    });
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        }
    }
}
