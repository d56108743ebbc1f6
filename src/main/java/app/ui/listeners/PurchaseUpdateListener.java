/*
 * Passes billing callbacks on to SettingsActivity. OooO00o walks a list of purchases and hands the
 * qualifying ones to handlePurchase, and OooO0o0 queues a DeferredActions task on the UI thread.
 * Both methods act only when billingResult.OooO00o is 0, and the activity field is the only state
 * they share.
 */
package app.ui.listeners;

import androidx.camera.core.processing.DeferredActions;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.OooO0O0_2;
import com.android.billingclient.api.OooOo_2;
import com.android.billingclient.api.Purchase;

import java.util.List;

import me.caldedor.xscamera.activities.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateListener implements OooOo_2, OooO0O0_2 {

    public final SettingsActivity activity;

    @Override
    public void OooO00o(BillingResult billingResult, List list) {
        SettingsActivity billingsettings = activity;
        int billingState = SettingsActivity.DEFAULT_STATE;
        // Each check throws a NullPointerException if its argument is null, before any purchase is
        // examined.
        Intrinsics.checkNotNullParameter(billingsettings, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");

        if (billingResult.OooO00o == 0) {
            // The cast assumes every element is a Purchase; any other element type would throw
            // ClassCastException inside the loop.
            for (Purchase purchase : (List<Purchase>) list) {
                // A purchase reaches handlePurchase only when its OooO00o() is 1 and its OooO0OO()
                // is false; every other purchase is skipped without notice.
                if (purchase.OooO00o() == 1) {
                    if (!purchase.OooO0OO()) {
                        activity.handlePurchase(purchase);
                    }
                }
            }
        }
    }


    @Override
    public void OooO0o0(BillingResult billingResult) {
        SettingsActivity tmp = activity;
        int billingState =
                SettingsActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(tmp, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.OooO00o == 0) {
            // runOnUiThread lets this callback arrive on any thread while the DeferredActions work
            // runs on the activity's main thread.
            tmp.runOnUiThread(new DeferredActions(tmp, 23));
        }


    }

    public PurchaseUpdateListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

}
