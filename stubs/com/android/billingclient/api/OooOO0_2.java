// Stand-in for Google Play Billing's client: connects at once, lists the products asked for, holds no purchase.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class OooOO0_2 {

    // Set only by a test's own call to recordPurchase; nothing in the app sets it.
    static Purchase recordedPurchase;

    // Connection state: 0 not connected, 2 connected, 3 closed.
    public int OooO00o;
    public final String OooO0O0 = "stand-in";
    public final Handler OooO0OO = new Handler(Looper.getMainLooper());
    public final Receiver OooO0Oo = new Receiver();
    public final Context OooO0o0;
    public final o00oO0o_2 OooO0o = new o00oO0o_2();
    // The bound billing service; no service is bound here.
    public Object OooO0oO;
    public o00Ooo_2 OooO0oo;
    // What the service supports; all but alternative billing (OooOOoo) once connected.
    public boolean OooO, OooOO0O, OooOO0o, OooOOO, OooOOO0, OooOOOO, OooOOOo, OooOOoo;
    public ExecutorService OooOo00;
    public final PurchasesUpdatedListener purchasesUpdatedListener;

    public OooOO0_2(Context context, PurchasesUpdatedListener listener) {
        this.OooO0o0 = context;
        this.purchasesUpdatedListener = listener;
    }

    /** Test hook: the purchase that purchase queries report from now on; null removes it. */
    public static void recordPurchase(Purchase purchase) {
        recordedPurchase = purchase;
    }

    // Queries the purchases: reports the recorded one, if any.
    public void OooO00o(o000oOoO_2 params, OooOo_2 listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (recordedPurchase != null) {
            purchases.add(recordedPurchase);
        }
        listener.OooO00o(oo000o_2.OooO, purchases);
    }

    // Whether the client is connected.
    public boolean OooO0O0() {
        return OooO00o == 2;
    }

    // Starts the connection: it sets up at once.
    public void OooO0OO(BillingClientStateListener listener) {
        OooO0oo = new o00Ooo_2(listener);
        OooO = OooOO0O = OooOO0o = OooOOO = OooOOO0 = OooOOOO = OooOOOo = true;
        OooO00o = 2;
        listener.onBillingSetupFinished(oo000o_2.OooO);
    }

    // The handler a request's timeout is posted on.
    public Handler OooO0Oo() {
        return OooO0OO;
    }

    // The result for a request that could not be submitted.
    public BillingResult OooO0o() {
        return oo000o_2.OooOO0;
    }

    // Reports a purchase flow's result, with no purchase, to the listener the client was given.
    public void OooO0o0(BillingResult result) {
        purchasesUpdatedListener.onPurchasesUpdated(result, null);
    }

    // Runs the request at once on the caller's thread, so its timeout never comes.
    public Future<?> OooO0oo(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> task = new FutureTask<>(request);
        task.run();
        return task;
    }

    // The purchases broadcast receiver: none is registered, so ending has nothing to unregister.
    public static final class Receiver {
        public void OooO00o() {
        }
    }
}
