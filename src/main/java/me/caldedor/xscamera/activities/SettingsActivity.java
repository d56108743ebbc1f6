/*
 * Runs a settings screen that wires click listeners onto its rows, shows or hides premium badges
 * from a stored premium state, and drives purchases through the client held in billingClient.
 * onCreate builds the views and billingClient, onResume queries "subs" purchases and refreshes the
 * subscription row, and onDestroy tears the client's connection down, so every billing call
 * depends on onCreate having run first. Purchase results arrive in onPurchasesUpdated, which
 * passes qualifying purchases to handlePurchase for a request built from each purchase's token
 * with a 30000 ms timeout. launchBillingFlow validates one product's details, assembles request
 * parameters and an extras Bundle, waits up to 5000 ms for a buy-intent Bundle and starts
 * ProxyBillingActivity with it. Client-state failures along the way are logged with a numeric
 * event and reported as a BillingResult instead of being thrown.
 */
package me.caldedor.xscamera.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.processing.DeferredActions;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.OooO00o_2;
import com.android.billingclient.api.OooOO0_2;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.o000000O_2;
import com.android.billingclient.api.o000000_2;
import com.android.billingclient.api.o00000_2;
import com.android.billingclient.api.o000oOoO_2;
import com.android.billingclient.api.o00Ooo_2;
import com.android.billingclient.api.o00oO0o_2;
import com.android.billingclient.api.oo000o_2;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.common.collect.ImmutableList;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import me.caldedor.xscamera.R;

import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.SettingsBillingListener;
import app.ui.listeners.SettingsMenuClickListener;
import app.ui.listeners.PurchaseUpdateListener;
import app.ui.listeners.PurchaseQueryListener;
import app.ui.listeners.SettingsMenuClickListener2;

import app.prefs.SecurePreferences;

import kotlin.LazyKt;
import kotlin.Lazy;

import billinglog.BillingLogEvents;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hooks.startup.StartupHook;

public final class SettingsActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public static final int DEFAULT_STATE = 0;
    @NotNull
    public final Lazy componentLazy = LazyKt.lazy(ComponentFactory.INSTANCE);
    @Nullable
    public List<ProductDetails> productDetailsList;
    @Nullable
    public OooOO0_2 billingClient;

    public MaterialToolbar toolbar;
    public ConstraintLayout clPrivacy, clCamera, clNotifications, clThemes;
    public ConstraintLayout clSubscribe, clSounds, clStreaming;
    public ConstraintLayout clAbout, clIcon;
    public ConstraintLayout clBattery;
    public MaterialButton mbContact, btnSoundsPremium, btnStreamingPremium, btnIconPremium;
    public MaterialTextView mtvSubscribe, mtvSubscribeDesc;
    public CircularProgressIndicator cpiSubscribe;
    public ImageView ivSubscribe;

    // Starts the activity through SafeDK's logging wrapper; a null intent is ignored.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Forces componentLazy on first use; the cast holds because ComponentFactory only returns a
     * SecurePreferences.
     */
    public final SecurePreferences getPremiumState() {
        return (SecurePreferences) componentLazy.getValue();
    }

    @Override
    public final void onPurchasesUpdated(@NotNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Acts only when the result code is 0 and the list is non-null; within it, each purchase
        // whose OooO00o() returns 1 and whose OooO0OO() is false goes to handlePurchase, and the
        // others are skipped without any report.
        if (billingResult.OooO00o == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.OooO00o() == 1 && !purchase.OooO0OO()) {
                    this.handlePurchase(purchase);
                }
            }
        }

    }

    /**
     * Sends the purchase's token through billingClient and reports to a new PurchaseUpdateListener
     * for this activity; the guards run in a fixed order (client ready, token non-empty, flag
     * OooOO0o set, task submitted) and the first that fails logs its event and hands a result to
     * the listener.
     */
    public final void handlePurchase(@NotNull Purchase purchase) {
        // Issued before the token check, so it is run or posted even when this method then throws.
        runOnUiThread(new DeferredActions(this, 23));
        String purchaseToken = purchase.OooO0O0();
        // A null token throws IllegalArgumentException before billingClient is touched; an empty
        // token passes here and is caught by the isEmpty branch below instead.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        // The token is stored in the params object, and the isEmpty check below reads it back from
        // there rather than from the local variable.
        OooO00o_2 acknowledgeParams = new OooO00o_2();
        acknowledgeParams.OooO00o = purchaseToken;
        OooOO0_2 client = billingClient;
        PurchaseUpdateListener listener = new PurchaseUpdateListener(this);
        // A client that is not ready logs failure(2, 3, ...) and gives the stored result to the
        // listener without submitting anything.
        if (!client.OooO0O0()) {
            o00oO0o_2 logger = client.OooO0o;
            BillingResult result = oo000o_2.OooOO0;
            logger.OooO00o(BillingLogEvents.failure(2, 3, result));
            listener.OooO0o0(result);
        } else if (TextUtils.isEmpty(acknowledgeParams.OooO00o)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
            o00oO0o_2 logger = client.OooO0o;
            BillingResult result = oo000o_2.OooO0oO;
            logger.OooO00o(BillingLogEvents.failure(26, 3, result));
            listener.OooO0o0(result);
        } else if (!client.OooOO0o) {
            o00oO0o_2 logger = client.OooO0o;
            BillingResult result = oo000o_2.OooO0O0;
            logger.OooO00o(BillingLogEvents.failure(27, 3, result));
            listener.OooO0o0(result);
        } else if (client.OooO0oo(new o000000_2(client, acknowledgeParams, listener, 0), 30000L,
                new o000000O_2(client, listener, 0), client.OooO0Oo()) == null) {
            BillingResult result = client.OooO0o();
            client.OooO0o.OooO00o(BillingLogEvents.failure(25, 3, result));
            listener.OooO0o0(result);
        }
        purchase.OooO0O0();
        purchase.OooO0OO.optLong("purchaseTime");
        TextUtils.isEmpty(purchase.OooO0OO.optString("orderId"));
    }

    /**
     * Builds purchase parameters for one product and asks billingClient for a buy intent, blocking
     * the calling thread for up to 5000 ms on the future; invalid product data throws
     * IllegalArgumentException, while unsupported client features, timeouts and errors are logged,
     * passed to client.OooO0o0, and end the method without starting anything.
     */
    public final void launchBillingFlow(@NotNull ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        paramsBuilder.OooO00o = productDetails;
        if (productDetails.OooO00o() != null) {
            Objects.requireNonNull(productDetails.OooO00o());
            paramsBuilder.OooO0O0 = productDetails.OooO00o().OooO00o;
        }

        List offerDetails = productDetails.OooO0oo;
        // Precondition: productDetails.OooO0oo must hold at least one offer, since get(0) throws
        // on an empty list; this token replaces any set by the branch just above.
        paramsBuilder.OooO0O0 = ((ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)).OooO00o;
        zzm.zzc(paramsBuilder.OooO00o, "ProductDetails is required for constructing ProductDetailsParams.");
        zzm.zzc(paramsBuilder.OooO0O0, "offerToken is required for constructing ProductDetailsParams.");
        ImmutableList<BillingFlowParams.ProductDetailsParams> immutableParams =
                ImmutableList.of(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
        // The copy holds exactly the one params object built above, so hasProducts is true and
        // each validation loop below runs once.
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>(immutableParams);
        boolean hasProducts = !productDetailsParamsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        BillingFlowParams.ProductDetailsParams firstParams = productDetailsParamsList.get(0);
        for (int index = 0; index < productDetailsParamsList.size(); index++) {
            BillingFlowParams.ProductDetailsParams params = productDetailsParamsList.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            // Every entry after the first must share the first entry's product type unless its
            // type is "play_pass_subs"; index 0 is skipped because it is the reference.
            if (index != 0 && !params.OooO00o.OooO0Oo.equals(firstParams.OooO00o.OooO0Oo)
                    && !params.OooO00o.OooO0Oo.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }
        String packageName = firstParams.OooO00o.OooO0O0();
        for (BillingFlowParams.ProductDetailsParams params : productDetailsParamsList) {
            // Package names must match the first entry's, except when either entry has type
            // "play_pass_subs".
            if (!firstParams.OooO00o.OooO0Oo.equals("play_pass_subs") && !params.OooO00o.OooO0Oo.equals("play_pass_subs")
                    && !packageName.equals(params.OooO00o.OooO0O0())) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        BillingFlowParams flowParams = new BillingFlowParams();
        // True only when the first product's package name is non-empty; this flag alone can make
        // hasExtraParams 1 further down.
        flowParams.OooO00o = hasProducts && !productDetailsParamsList.get(0).OooO00o.OooO0O0().isEmpty();
        flowParams.OooO0O0 = null;
        flowParams.OooO0OO = null;
        // Both inputs are null and TextUtils.isEmpty(null) is true, so hasOldPurchase is 0,
        // hasExternalTransactionId is false and the check below passes.
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // All update fields are cleared, so no proration mode, old purchase token or external
        // transaction id reaches the extras Bundle later.
        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
        updateParams.OooO00o = null;
        updateParams.OooO0OO = 0;
        updateParams.OooO0Oo = 0;
        updateParams.OooO0O0 = null;
        flowParams.OooO0Oo = updateParams;
        flowParams.OooO0o = new ArrayList<>();
        flowParams.OooO0oO = false;
        flowParams.OooO0o0 = zzu.zzj(productDetailsParamsList);
        OooOO0_2 client = billingClient;
        // A client that is not ready logs failure(2, 2, ...) and reports through client.OooO0o0
        // rather than through a PurchaseUpdateListener as handlePurchase does.
        if (!client.OooO0O0()) {
            o00oO0o_2 logger = client.OooO0o;
            BillingResult result = oo000o_2.OooOO0;
            logger.OooO00o(BillingLogEvents.failure(2, 2, result));
            client.OooO0o0(result);
        } else {
            ArrayList skuDetailsList = new ArrayList<>();
            // flowParams.OooO0o is the empty list assigned above, so skuDetailsList has size 0
            // here; that keeps the multi-item check false and sends the Bundle build into its
            // product-details branch.
            skuDetailsList.addAll(flowParams.OooO0o);
            List productParamsList = flowParams.OooO0o0;
            SkuDetails skuDetails = (SkuDetails) zzz.zza(skuDetailsList, null);
            BillingFlowParams.ProductDetailsParams firstProductParams =
                    (BillingFlowParams.ProductDetailsParams) zzz.zza(productParamsList, null);
            if (skuDetails != null) {
                throw null;
            }
            ProductDetails firstProduct = firstProductParams.OooO00o;
            String productId = firstProduct.OooO0OO;
            String productType = firstProduct.OooO0Oo;
            // A product of type "subs" needs client.OooO; without it event 9 is logged and nothing
            // is launched.
            if (productType.equals("subs") && !client.OooO) {
                zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                o00oO0o_2 logger = client.OooO0o;
                BillingResult result = oo000o_2.OooOO0o;
                logger.OooO00o(BillingLogEvents.failure(9, 2, result));
                client.OooO0o0(result);
            } else {
                BillingFlowParams.SubscriptionUpdateParams subscriptionParams;
                int hasExtraParams;
                // With the values assigned above (null ids, null transaction id, zero modes,
                // OooO0oO false), hasExtraParams is 1 exactly when flowParams.OooO00o is true, for
                // example when the product has a non-empty package name, and then client.OooOO0O
                // must be set.
                if (flowParams.OooO0O0 == null && flowParams.OooO0OO == null
                        && (subscriptionParams = flowParams.OooO0Oo).OooO0O0 == null
                        && subscriptionParams.OooO0OO == 0 && subscriptionParams.OooO0Oo == 0
                        && !flowParams.OooO00o && !flowParams.OooO0oO) {
                    hasExtraParams = 0;
                } else {
                    hasExtraParams = 1;
                }
                if (hasExtraParams != 0 && !client.OooOO0O) {
                    zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                    o00oO0o_2 logger = client.OooO0o;
                    BillingResult result = oo000o_2.OooO0o;
                    logger.OooO00o(BillingLogEvents.failure(18, 2, result));
                    client.OooO0o0(result);
                } else if (skuDetailsList.size() > 1 && !client.OooOOOO) {
                    zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                    o00oO0o_2 logger = client.OooO0o;
                    BillingResult result = oo000o_2.OooOOO0;
                    logger.OooO00o(BillingLogEvents.failure(19, 2, result));
                    client.OooO0o0(result);
                } else if (!productParamsList.isEmpty() && !client.OooOOOo) {
                    zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    o00oO0o_2 logger = client.OooO0o;
                    BillingResult result = oo000o_2.OooOOOO;
                    logger.OooO00o(BillingLogEvents.failure(20, 2, result));
                    client.OooO0o0(result);
                } else {
                    Future future;
                    // Two request paths: with client.OooOO0O the task carries an extras Bundle and
                    // a computed request type, otherwise a task with only the product id and type
                    // is submitted; both use a 5000 ms timeout on client.OooO0OO.
                    if (client.OooOO0O) {
                        boolean enablePendingPurchases = client.OooOO0o;
                        boolean enableAlternativeBilling = client.OooOOoo;
                        String libraryVersion = client.OooO0O0;
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        BillingFlowParams.SubscriptionUpdateParams prorationParams = flowParams.OooO0Oo;
                        int prorationMode = prorationParams.OooO0Oo;
                        // A non-zero OooO0Oo wins over OooO0OO and at most one "prorationMode" key
                        // is written; both are 0 from the setup above, so the key is left out.
                        if (prorationMode != 0) {
                            extraParams.putInt("prorationMode", prorationMode);
                        } else {
                            int fallbackProrationMode = prorationParams.OooO0OO;
                            if (fallbackProrationMode != 0) {
                                extraParams.putInt("prorationMode", fallbackProrationMode);
                            }
                        }
                        // Account and profile ids were set to null above, so neither key is
                        // written on this path.
                        if (!TextUtils.isEmpty(flowParams.OooO0O0)) {
                            extraParams.putString("accountId", flowParams.OooO0O0);
                        }
                        if (!TextUtils.isEmpty(flowParams.OooO0OO)) {
                            extraParams.putString("obfuscatedProfileId", flowParams.OooO0OO);
                        }
                        if (flowParams.OooO0oO) {
                            extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.OooO0Oo.OooO00o)) {
                            extraParams.putString("oldSkuPurchaseToken", flowParams.OooO0Oo.OooO00o);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(flowParams.OooO0Oo.OooO0O0)) {
                            extraParams.putString("originalExternalTransactionId", flowParams.OooO0Oo.OooO0O0);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("paymentsPurchaseParams", null);
                        }
                        // Each client flag is copied into the Bundle only when true; a false flag
                        // leaves the key out rather than writing false.
                        if (enablePendingPurchases) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        if (enableAlternativeBilling) {
                            extraParams.putBoolean("enableAlternativeBilling", true);
                        }
                        // Taken only when skuDetailsList has entries; with it empty as traced
                        // above, the else branch builds the lists from productParamsList.
                        if (!skuDetailsList.isEmpty()) {
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            new ArrayList<>();
                            Iterator iterator = skuDetailsList.iterator();
                            if (iterator.hasNext()) {
                                Objects.requireNonNull((SkuDetails) iterator.next());
                                throw null;
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (skuDetailsList.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                if (1 < skuDetailsList.size()) {
                                    Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                                    throw null;
                                }
                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            // Capacities are size minus one because the first product's id and
                            // type travel separately as productId and productType; with one
                            // product they are 0.
                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerTokens = new ArrayList<>();
                            ArrayList<String> serializedDocIds = new ArrayList<>();
                            // Each product adds its offer token, plus its OooO0o and OooO0oO
                            // values when non-empty, and only products after index 0 add to
                            // additionalSkus and additionalSkuTypes. Example: one product yields
                            // one offer token and empty additional lists, so those two keys are
                            // not written.
                            for (int index = 0; index < productParamsList.size(); index++) {
                                BillingFlowParams.ProductDetailsParams params =
                                        (BillingFlowParams.ProductDetailsParams) productParamsList.get(index);
                                ProductDetails details = params.OooO00o;
                                if (!details.OooO0o.isEmpty()) {
                                    skuDetailsTokens.add(details.OooO0o);
                                }
                                offerTokens.add(params.OooO0O0);
                                if (!TextUtils.isEmpty(details.OooO0oO)) {
                                    serializedDocIds.add(details.OooO0oO);
                                }
                                if (index > 0) {
                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).OooO00o.OooO0OO);
                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).OooO00o.OooO0Oo);
                                }
                            }
                            // Written unconditionally on this branch, which is what the client
                            // capability check below tests for.
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                            if (!skuDetailsTokens.isEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            if (!serializedDocIds.isEmpty()) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                            }
                            if (!additionalSkus.isEmpty()) {
                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }
                        // The else branch above always writes "SKU_OFFER_ID_TOKEN_LIST", so on
                        // that path a client without OooOOO0 fails with event 21 and the method
                        // returns before any request is made.
                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.OooOOO0) {
                            o00oO0o_2 logger = client.OooO0o;
                            BillingResult result = oo000o_2.OooOOO;
                            logger.OooO00o(BillingLogEvents.failure(21, 2, result));
                            client.OooO0o0(result);
                            return;
                        }
                        if (skuDetails != null) {
                            throw null;
                        }
                        int hasSkuPackageName;
                        // Records whether a package name was added, because request type 15 is
                        // chosen only when one was.
                        if (!TextUtils.isEmpty(firstProductParams.OooO00o.OooO0O0())) {
                            extraParams.putString("skuPackageName", firstProductParams.OooO00o.OooO0O0());
                            hasSkuPackageName = 1;
                        } else {
                            hasSkuPackageName = 0;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }
                        // Reads this activity's own launch intent; a non-empty "PROXY_PACKAGE"
                        // extra there is forwarded with that package's versionName, or with
                        // "package not found" when the package manager cannot resolve it.
                        Intent intent = getIntent();
                        if (intent == null) {
                            zzb.zzj("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                            extraParams.putString("proxyPackage", proxyPackage);
                            try {
                                extraParams.putString("proxyPackageVersion",
                                        client.OooO0o0.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                extraParams.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // Request type depends on which features the client supports.
                        int requestType = client.OooOOOo && !productParamsList.isEmpty() ? 17
                                : client.OooOOO && hasSkuPackageName != 0 ? 15 : client.OooOO0o ? 9 : 6;
                        // Example: with OooOOOo true and a non-empty productParamsList the type is
                        // 17; with OooOOOo false, OooOOO true and a package name it is 15;
                        // otherwise it is 9 if OooOO0o is set, else 6.
                        future = client.OooO0oo(new o00000_2(client, requestType, productId, productType, flowParams, extraParams),
                                5000L, null, client.OooO0OO);
                    } else {
                        future = client.OooO0oo(new o000000_2(client, productId, productType, 1), 5000L, null, client.OooO0OO);
                    }
                    try {
                        // Blocks for at most 5000 ms; a timeout or cancellation is reported as
                        // event 4, any other exception as event 5, and both return without
                        // starting an activity.
                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = zzb.zzb(buyIntentBundle, "BillingClient");
                        String debugMessage = zzb.zzf(buyIntentBundle, "BillingClient");
                        // A non-zero code read from the Bundle becomes a fresh BillingResult
                        // carrying that code and the Bundle's debug message, logged as event 3.
                        if (responseCode != 0) {
                            zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            BillingResult result = new BillingResult();
                            result.OooO00o = responseCode;
                            result.OooO0O0 = debugMessage;
                            client.OooO0o.OooO00o(BillingLogEvents.failure(3, 2, result));
                            client.OooO0o0(result);
                            return;
                        }
                        // The PendingIntent stored under "BUY_INTENT" is wrapped in an intent for
                        // ProxyBillingActivity and started through safeStartActivity, which
                        // ignores only a null intent.
                        Intent intent = new Intent(this, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                        safeStartActivity(this, intent);
                    } catch (TimeoutException | CancellationException e) {
                        zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                        o00oO0o_2 logger = client.OooO0o;
                        BillingResult result = oo000o_2.OooOO0O;
                        logger.OooO00o(BillingLogEvents.failure(4, 2, result));
                        client.OooO0o0(result);
                        return;
                    } catch (Exception e) {
                        zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                        o00oO0o_2 logger = client.OooO0o;
                        BillingResult result = oo000o_2.OooOO0;
                        logger.OooO00o(BillingLogEvents.failure(5, 2, result));
                        client.OooO0o0(result);
                        return;
                    }
                    BillingResult okResult = oo000o_2.OooO;
                }
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Called ahead of super.onCreate and setContentView, so whatever it changes is in place
        // before the layout is inflated.
        StartupHook.applyTheme(this);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_settings);
        // Each lookup is cast to the type its field declares; a layout whose view types differ
        // throws ClassCastException here.
        View view = this.findViewById(R.id.toolbar);
        this.toolbar = (MaterialToolbar) view;
        view = this.findViewById(R.id.cl_privacy);
        this.clPrivacy = (ConstraintLayout) view;
        view = this.findViewById(R.id.cl_camera);
        this.clCamera = (ConstraintLayout) view;
        view = this.findViewById(R.id.cl_notifications);
        this.clNotifications = (ConstraintLayout) view;
        view = this.findViewById(R.id.cl_themes);
        this.clThemes = (ConstraintLayout) view;
        view = this.findViewById(R.id.cl_subscribe);
        this.clSubscribe = (ConstraintLayout) view;
        view = this.findViewById(R.id.mtv_subscribe);
        this.mtvSubscribe = (MaterialTextView) view;
        view = this.findViewById(R.id.mtv_subscribe_desc);
        this.mtvSubscribeDesc = (MaterialTextView) view;
        view = this.findViewById(R.id.iv_subscribe);
        this.ivSubscribe = (ImageView) view;
        view = this.findViewById(R.id.cpi_subscribe);
        this.cpiSubscribe = (CircularProgressIndicator) view;
        view = this.findViewById(R.id.cl_sounds);
        this.clSounds = (ConstraintLayout) view;
        MaterialTextView mtvSounds = this.findViewById(R.id.mtv_sounds);
        view = this.findViewById(R.id.btn_sounds_premium);
        this.btnSoundsPremium = (MaterialButton) view;
        view = this.findViewById(R.id.btn_streaming_premium);
        this.btnStreamingPremium = (MaterialButton) view;
        view = this.findViewById(R.id.cl_streaming);
        this.clStreaming = (ConstraintLayout) view;
        view = this.findViewById(R.id.cl_about);
        this.clAbout = (ConstraintLayout) view;
        view = this.findViewById(R.id.cl_battery);
        this.clBattery = (ConstraintLayout) view;
        view = this.findViewById(R.id.mb_facebook);
        this.mbContact = (MaterialButton) view;
        LinearLayout llBattery = this.findViewById(R.id.ll_battery);
        view = this.findViewById(R.id.cl_icon);
        this.clIcon = (ConstraintLayout) view;
        view = this.findViewById(R.id.btn_icon_premium);
        this.btnIconPremium = (MaterialButton) view;

        // Rows share three listener classes, told apart only by the integer passed with this
        // activity, so changing a number changes which handling that row gets.
        this.toolbar.setNavigationOnClickListener(new SettingsMenuClickListener(this, 3));
        this.clPrivacy.setOnClickListener(new SettingsClickListener(this, 1));
        this.clCamera.setOnClickListener(new SettingsMenuClickListener2(this, 1));
        this.clNotifications.setOnClickListener(new SettingsMenuClickListener(this, 2));
        this.clThemes.setOnClickListener(new SettingsMenuClickListener2(this, 0));
        PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this);
        // billingClient is created here with a PurchaseQueryListener, and OooO0OO is then called
        // on it with a SettingsBillingListener; every later billing call relies on this
        // assignment.
        this.billingClient = new OooOO0_2(this, purchaseQueryListener);
        this.billingClient.OooO0OO(new SettingsBillingListener(this));

        // onResume sets all three premium buttons again from the same hasPremium() check, so both
        // places must agree.
        if (!this.getPremiumState().hasPremium()) {
            this.btnSoundsPremium.setVisibility(View.VISIBLE);
        } else {
            this.btnSoundsPremium.setVisibility(View.GONE);
        }

        this.clSounds.setOnClickListener(new SettingsMenuClickListener2(this, 3));
        if (!this.getPremiumState().hasPremium()) {
            this.btnStreamingPremium.setVisibility(View.VISIBLE);
        } else {
            this.btnStreamingPremium.setVisibility(View.GONE);
        }

        this.clStreaming.setOnClickListener(new SettingsMenuClickListener(this, 1));
        this.clBattery.setOnClickListener(new SettingsClickListener(this, 0));
        this.clAbout.setOnClickListener(new SettingsMenuClickListener(this, 4));
        this.mbContact.setOnClickListener(new SettingsMenuClickListener2(this, 2));
        if (!this.getPremiumState().hasPremium()) {
            this.btnIconPremium.setVisibility(View.VISIBLE);
        } else {
            this.btnIconPremium.setVisibility(View.GONE);
        }

        this.clIcon.setOnClickListener(new SettingsClickListener(this, 2));
        this.clSubscribe.setOnClickListener(new SettingsMenuClickListener(this, 0));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume: queries "subs" purchases with a new PurchaseUpdateListener each
        // time, then redraws the subscription row from the stored premium state as it stands at
        // this point.
        OooOO0_2 client = this.billingClient;
        o000oOoO_2.OooO00o_2 params = new o000oOoO_2.OooO00o_2();
        params.OooO00o = "subs";
        client.OooO00o(new o000oOoO_2(params), new PurchaseUpdateListener(this));

        // One hasPremium() result drives the row's text, icon, enabled state and all three premium
        // buttons, so they cannot disagree with each other within one resume.
        if (this.getPremiumState().hasPremium()) {
            this.mtvSubscribe.setText(getString(R.string.premium_sub));
            this.mtvSubscribeDesc.setText(Html.fromHtml(getString(R.string.premium_sub_desc)));
            this.mtvSubscribeDesc.setMovementMethod(LinkMovementMethod.getInstance());
            // A disabled row no longer delivers clicks to the listener set on it in onCreate, so a
            // premium user cannot trigger it.
            this.clSubscribe.setEnabled(false);
            Glide.with(this).load(R.drawable.ic_baseline_verified_24).into(this.ivSubscribe);
            this.btnSoundsPremium.setVisibility(View.GONE);
            this.btnStreamingPremium.setVisibility(View.GONE);
            this.btnIconPremium.setVisibility(View.GONE);
        } else {
            this.mtvSubscribe.setText(getString(R.string.remove_ads));
            this.mtvSubscribeDesc.setText(getString(R.string.subscribe_desc));
            Glide.with(this).load(R.drawable.ic_crown).into(this.ivSubscribe);
            this.btnSoundsPremium.setVisibility(View.VISIBLE);
            this.btnStreamingPremium.setVisibility(View.VISIBLE);
            this.btnIconPremium.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the client connection is dismantled.
        super.onDestroy();
        OooOO0_2 client = this.billingClient;
        // Logs event 12 before any teardown step, so it is recorded even if teardown fails.
        client.OooO0o.OooO0O0(BillingLogEvents.event(12));
        try {
            client.OooO0Oo.OooO00o();
            if (client.OooO0oo != null) {
                o00Ooo_2 connection = client.OooO0oo;
                Object lock = connection.OooO0o0;
                // The two connection fields are cleared under the connection's own lock object, so
                // code synchronizing on that lock sees both change together.
                synchronized (lock) {
                    connection.OooO0oO = null;
                    connection.OooO0o = true;
                }
            }
            // Unbinding needs both the connection and client.OooO0oO; afterwards the connection
            // reference is dropped so a repeated teardown skips unbinding.
            if (client.OooO0oo != null && client.OooO0oO != null) {
                zzb.zzi("BillingClient", "Unbinding from service.");
                client.OooO0o0.unbindService(client.OooO0oo);
                client.OooO0oo = null;
            }
            client.OooO0oO = null;
            // shutdownNow interrupts running tasks and discards queued ones; the field is nulled
            // so a later teardown skips this step.
            ExecutorService service = client.OooOo00;
            if (service != null) {
                service.shutdownNow();
                client.OooOo00 = null;
            }
        } catch (Exception e) {
            zzb.zzk("BillingClient", "There was an exception while ending connection!", e);
            return;
        } finally {
            client.OooO00o = 3;
        }

    }

}
