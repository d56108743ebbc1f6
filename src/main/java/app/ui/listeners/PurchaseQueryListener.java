/*
 * Bridges the billing client's two callbacks to one SettingsActivity. It keeps no state of its
 * own, so one instance can be registered for both: purchase updates and the product details list
 * both end up on the activity.
 */
package app.ui.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import me.caldedor.xscamera.activities.SettingsActivity;

/**
 * Receives purchase updates for the settings screen and passes each purchase to handlePurchase;
 * also stores the product details the client lists.
 */
public final class PurchaseQueryListener implements PurchasesUpdatedListener, ProductDetailsListener {
    public final SettingsActivity settingsActivity;
    
    public PurchaseQueryListener(final SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
    
    @Override
    public final void onPurchasesUpdated(final BillingResult billingResult, final List list) {
        final SettingsActivity activity = this.settingsActivity;
        final int default_STATE = SettingsActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Purchases are forwarded only when billingResult.OooO00o is 0 and a list arrived; any
        // other value, or a null list, drops the update without notice.
        if (billingResult.OooO00o == 0 && list != null) {
            // Each purchase reaches handlePurchase in list order, and an empty list forwards
            // nothing.
            for (final Purchase purchase : (List<Purchase>) list) {
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                activity.handlePurchase(purchase);
            }
            list.size();
        }
    }
    
    @Override
    public final void OooO00o(final List productDetailsList) {
        final SettingsActivity activity = this.settingsActivity;
        final int default_STATE = SettingsActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The stored list is replaced, not merged, so the latest callback wins.
        activity.productDetailsList = productDetailsList;
        productDetailsList.size();
    }
}
