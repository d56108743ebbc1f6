/*
 * Holds the remote config, the player and a random draw, all fixed at construction, and reads them
 * only when the fetch task reports back.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import me.caldedor.xscamera.activities.VideoPlayerActivity;

/**
 * Runs once the player's remote-config fetch completes, after its interstitial has loaded. The
 * player builds it with kind 1, the only kind. The ad is shown when the config allows
 * interstitials and the draw of 0..100 is within interstitial_percent; a failed fetch shows
 * nothing.
 */
public final class InterstitialConfigListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final VideoPlayerActivity activity;
    public final long randomValue;

    /**
     * kind is not stored, so it has no effect.
     */
    public InterstitialConfigListener(FirebaseRemoteConfig remoteConfig, VideoPlayerActivity activity, long randomValue, int kind) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
        this.randomValue = randomValue;
    }

    @Override
    public final void onComplete(Task task) {
        // && stops at the first false test, so a failed fetch reads no config values; the percent
        // test is inclusive, so a draw of 25 passes when interstitial_percent is 25.
        if (task.isSuccessful() && remoteConfig.getBoolean("interstitial_allow")
                && randomValue <= remoteConfig.getLong("interstitial_percent")) {
            activity.interstitialAd.showAd();
        }
    }
}
