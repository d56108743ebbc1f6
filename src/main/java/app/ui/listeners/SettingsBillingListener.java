/*
 * Reacts to the billing client's connection state for SettingsActivity. When setup reports
 * billingResult.OooO00o as 0, it builds a product details query for the "remove_ads_sub" product
 * of type "subs" and sends it through the activity's billingClient, and a PurchaseQueryListener
 * receives the results. On disconnect it passes a new listener for the same activity to the
 * client's OooO0OO. The activity's billingClient must be non-null before either callback runs, or
 * checkNotNull throws.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import billinglog.BillingLogEvents;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.OooOO0_2;
import com.android.billingclient.api.ProductDetailsListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.o00000O_2;
import com.android.billingclient.api.o000OOo_2;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.oo000o_2;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import me.caldedor.xscamera.activities.SettingsActivity;

import org.jetbrains.annotations.NotNull;

public final class SettingsBillingListener implements BillingClientStateListener {

    public final SettingsActivity activity;

    @Override
    public void onBillingSetupFinished(@NonNull @NotNull BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any other value ends the callback with no query sent and no call to the details
        // listener.
        if (billingResult.OooO00o == 0) {
            SettingsActivity settingsActivity = activity;
            Objects.requireNonNull(settingsActivity);
            QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
            productBuilder.OooO00o = "remove_ads_sub";
            productBuilder.OooO0O0 = "subs";
            // Listing exactly one product keeps the list non-empty, so the empty-list check below
            // cannot throw for it.
            List productList = ImmutableList.of(new QueryProductDetailsParams.Product(productBuilder));
            Intrinsics.checkNotNullExpressionValue(productList,
                    "of( //Product 1\n        \u2026       .build()\n        )");
            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
            // the product list must not be empty and must hold a single product type
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Products of type "play_pass_subs" are left out of the type set; here the set ends
            // with a single entry, "subs", so the size check passes.
            HashSet productTypes = new HashSet<>();
            for (QueryProductDetailsParams.Product product : (List<QueryProductDetailsParams.Product>) productList) {
                if (!"play_pass_subs".equals(product.OooO0O0)) {
                    productTypes.add(product.OooO0O0);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            // The query parameters take the product list through zzu.zzj before the params object
            // is built from the builder.
            paramsBuilder.OooO00o = zzu.zzj(productList);
            QueryProductDetailsParams params = new QueryProductDetailsParams(paramsBuilder);
            OooOO0_2 billingClient = settingsActivity.billingClient;
            Intrinsics.checkNotNull(billingClient);
            // The same listener instance is used by every branch below, so PurchaseQueryListener
            // is the only receiver of results.
            ProductDetailsListener detailsListener = new PurchaseQueryListener(settingsActivity);
            // Three failure paths follow. Each one logs its own BillingLogEvents.failure entry and
            // then gives the listener an empty ArrayList, so the settings screen still hears back
            // when no query is sent.
            if (!billingClient.OooO0O0()) {
                billingClient.OooO0o.OooO00o(BillingLogEvents.failure(2, 7, oo000o_2.OooOO0));
                detailsListener.OooO00o(new ArrayList<>());
            } else if (!billingClient.OooOOOo) {
                zzb.zzj("BillingClient", "Querying product details is not supported.");
                billingClient.OooO0o.OooO00o(BillingLogEvents.failure(20, 7, oo000o_2.OooOOOO));
                detailsListener.OooO00o(new ArrayList<>());
            } else if (billingClient.OooO0oo(new o00000O_2(billingClient, params, detailsListener, 1), 30000L,
                    new o000OOo_2(billingClient, detailsListener, 0), billingClient.OooO0Oo()) == null) {
                BillingResult result = billingClient.OooO0o();
                billingClient.OooO0o.OooO00o(BillingLogEvents.failure(25, 7, result));
                detailsListener.OooO00o(new ArrayList<>());
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        SettingsActivity settingsActivity = activity;
        OooOO0_2 billingClient = settingsActivity.billingClient;
        Intrinsics.checkNotNull(billingClient);
        // A fresh SettingsBillingListener for the same activity is handed over; this listener sets
        // no limit on how often that happens.
        billingClient.OooO0OO(new SettingsBillingListener(settingsActivity));
    }

    public SettingsBillingListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

}
