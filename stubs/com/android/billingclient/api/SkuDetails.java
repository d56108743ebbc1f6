// Stand-in for Google Play Billing's SkuDetails: the app never has any.
package com.android.billingclient.api;

public final class SkuDetails {
}
