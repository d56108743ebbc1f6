// Stand-in for Google Play Billing's ProxyBillingActivity: the stand-in never hands out a buy intent, so it is never started.
package com.android.billingclient.api;

import android.app.Activity;

public final class ProxyBillingActivity extends Activity {
}
