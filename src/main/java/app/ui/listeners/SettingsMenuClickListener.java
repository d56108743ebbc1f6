/*
 * Dispatches clicks on the SettingsActivity menu by the mode fixed at construction: 0 starts a
 * billing flow for the first loaded product, 1 opens StreamingActivity, 2 opens
 * NotificationSettingsActivity, 3 finishes the activity, and any other value opens AboutActivity.
 * Screen changes go through safeStartActivity, which logs each call and skips a null intent. The
 * purchase path depends on productDetailsList and does nothing while that list is null.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.safedk.android.utils.Logger;

import java.util.Objects;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.AboutActivity;
import me.caldedor.xscamera.activities.NotificationSettingsActivity;
import me.caldedor.xscamera.activities.SettingsActivity;
import me.caldedor.xscamera.activities.StreamingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsMenuClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 3 falls through to the About screen.
     */
    public final int mode;
    public final SettingsActivity activity;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                SettingsActivity settingsActivity = activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // A null list skips the purchase with no toast; the catch below only covers a list
                // that exists.
                if (activity.productDetailsList != null)
                    try {
                        // On an empty list get(0) throws IndexOutOfBoundsException and the catch
                        // shows no_products_found; with one or more entries the first is used.
                        ProductDetails productDetails = activity.productDetailsList.get(0);
                        // A null first entry skips the flow, also without a toast.
                        if (productDetails != null) {
                            activity.launchBillingFlow(productDetails);
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, activity.getString(R.string.no_products_found), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                Objects.toString(activity.productDetailsList);
            }
            break;
            case 1: {
                SettingsActivity settingsActivity =
                        activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                safeStartActivity(activity, new Intent(activity, StreamingActivity.class));
            }
            break;
            case 2: {
                SettingsActivity settingsActivity = activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                safeStartActivity(activity, new Intent(activity, NotificationSettingsActivity.class));
            }
            break;
            case 3: {
                Activity settingsActivity = activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.finish();
            }
            break;
            default: {
                SettingsActivity settingsActivity =
                        activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                safeStartActivity(activity, new Intent(activity, AboutActivity.class));
            }

            break;
        }
    }

    /**
     * The log line is written on every call, even when the intent is null and startActivity is
     * skipped.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }

    public SettingsMenuClickListener(SettingsActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
