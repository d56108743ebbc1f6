// Stand-in for Google Play Billing's service connection: nothing is bound, it holds the setup listener.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class o00Ooo_2 implements ServiceConnection {
    public final Object OooO0o0 = new Object();
    public BillingClientStateListener OooO0oO;
    public boolean OooO0o;

    public o00Ooo_2(BillingClientStateListener listener) {
        this.OooO0oO = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
