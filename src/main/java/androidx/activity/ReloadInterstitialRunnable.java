/*
 * Bundles a target and an action kind into a Runnable that can be posted for later, with run
 * casting target to the type that kind expects.
 */
package androidx.activity;

import me.caldedor.xscamera.activities.VideoPlayerActivity;

/**
 * Runs a deferred action on target; kind picks it. 12 is the only kind the app builds:
 * VideoPlayerActivity loads its interstitial again once the retry backoff has passed.
 */
public final class ReloadInterstitialRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ReloadInterstitialRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 12 match no case, so run does nothing for them.
        switch (kind) {
            case 12:
                ((VideoPlayerActivity) target).interstitialAd.loadAd();
                break;
        }
    }
}
