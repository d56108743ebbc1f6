// Stand-in for Google Play Billing's acknowledge timeout: reports the timeout to the listener.
package com.android.billingclient.api;

public final class o000000O_2 implements Runnable {
    public final OooO0O0_2 listener;

    public o000000O_2(OooOO0_2 client, OooO0O0_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.OooO0o0(oo000o_2.OooOO0O);
    }
}
