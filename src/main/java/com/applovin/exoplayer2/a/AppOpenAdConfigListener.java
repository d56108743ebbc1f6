/*
 * Once the app-open manager's remote-config fetch finishes, decides whether to show the ad the
 * manager already holds. The decision combines premium status, the manager's frequent-user flag,
 * two remote values and a random draw fixed at construction.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import me.caldedor.xscamera.ads.AppOpenManagerMax;
import me.caldedor.xscamera.ads.Configalt;

import app.prefs.SecurePreferences;

/**
 * Runs when AppOpenManagerMax's remote-config fetch ends and decides whether its ready ad is shown.
 */
public final class AppOpenAdConfigListener implements OnCompleteListener {
    public final FirebaseRemoteConfig config;
    public final AppOpenManagerMax manager;
    /**
     * Drawn by the caller before the fetch; the test against proUsers is inclusive, so a draw of
     * 40 passes when proUsers is 40 and fails when it is 39.
     */
    public final long randomValue;

    public AppOpenAdConfigListener(FirebaseRemoteConfig config, AppOpenManagerMax manager, long randomValue) {
        this.config = config;
        this.manager = manager;
        this.randomValue = randomValue;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed fetch shows nothing on this start; the ready ad waits for the next one.
        if (!task.isSuccessful()) {
            return;
        }
        // Shown only without premium, to a frequent user, when remote config allows it and the
        // draw falls within the proUsers share.
        if (!((SecurePreferences) manager.configStore.getValue()).hasPremium()
                && manager.isFrequentUser
                && config.getBoolean(Configalt.OpenAdAllow)
                && randomValue <= config.getLong(Configalt.proUsers)) {
            // Only the ad the manager already holds is shown; nothing here loads a new one.
            manager.appOpenAd.showAd();
        }
    }
}
