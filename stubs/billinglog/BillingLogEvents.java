// Stand-in for Google Play Billing's log events: none is kept.
package billinglog;

import com.android.billingclient.api.BillingResult;

public final class BillingLogEvents {
    public static Object failure(int reason, int operation, BillingResult result) {
        return null;
    }

    public static Object event(int kind) {
        return null;
    }
}
