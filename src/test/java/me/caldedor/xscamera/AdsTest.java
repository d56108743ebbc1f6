/*
 * Robolectric tests that drive the ad decisions directly. They call the config listeners with
 * fixed draws and with an already-fetched or already-failed Task. An ad that is no longer ready
 * counts as shown, and a later idle of the main looper loads the next one. Open counts are written
 * through SettingsStore before a manager is built, and premium comes from a purchase recorded with
 * OooOO0_2, which is cleared after every test.
 */
package me.caldedor.xscamera;

import android.app.Application;
import android.content.Intent;

import com.android.billingclient.api.OooOO0_2;
import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.a.AppOpenAdConfigListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.InterstitialConfigListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.prefs.SettingsStore;
import me.caldedor.xscamera.activities.SettingsActivity;
import me.caldedor.xscamera.activities.VideoPlayerActivity;
import me.caldedor.xscamera.ads.AppOpenManagerMax;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 11: the app-open and interstitial ads through the AppLovin stand-ins, shown as remote config
 * allows once it is fetched (the draws are the app's random 0..100; the shares, proUsers and
 * interstitial_percent, are 30 in res/xml/remote_config_defaults.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * JSON for a purchase in state 1 that is not yet acknowledged, used for the premium case.
     */
    private static final String PAID = "{\"purchaseState\":1,\"purchaseToken\":\"token\",\"acknowledged\":false}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final FirebaseRemoteConfig config = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
    /**
     * Both tasks are already complete, so onComplete can be called directly without waiting.
     */
    private final Task<Boolean> fetched = Tasks.forResult(false);
    private final Task<Boolean> failed = Tasks.forException(new IOException("offline"));

    @After
    public void dropPurchase() {
        // The recorded purchase is static, so without this a purchase from the premium case would
        // reach later tests.
        OooOO0_2.recordPurchase(null);
    }

    @Test
    public void appOpenAdShowsToFrequentNonPremiumUsersWithinTheRemoteShare() throws JSONException {
        // Six opens makes this manager's user frequent, in contrast to the five-open case below.
        AppOpenManagerMax manager = managerAfter(6);
        assertTrue(manager.appOpenAd.isReady());
        // A start fetches the config; whatever its own draw did, a ready ad is there after it.
        manager.onStart();
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.appOpenAd.isReady());

        // Against the share of 30, a draw of 31 falls outside it and a failed fetch shows nothing
        // even with draw 0, so the ad stays ready. A draw of 30 falls inside the share and the ad
        // is shown.
        new AppOpenAdConfigListener(config, manager, 31L).onComplete(fetched);
        new AppOpenAdConfigListener(config, manager, 0L).onComplete(failed);
        assertTrue(manager.appOpenAd.isReady());
        new AppOpenAdConfigListener(config, manager, 30L).onComplete(fetched);
        assertFalse(manager.appOpenAd.isReady());
        // Once hidden, the next ad is loaded; an ad not ready at a start is loaded then.
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.appOpenAd.isReady());
        // destroy leaves the ad not ready, which exercises the load that happens at start.
        manager.appOpenAd.destroy();
        manager.onStart();
        shadowOf(getMainLooper()).idle();
        assertTrue(manager.appOpenAd.isReady());

        // Five opens are not frequent.
        AppOpenManagerMax occasional = managerAfter(5);
        // Draw 0 falls inside any share, so a ready ad here shows that the open count alone blocks
        // it.
        new AppOpenAdConfigListener(config, occasional, 0L).onComplete(fetched);
        assertTrue(occasional.appOpenAd.isReady());

        // Premium, through the app's own purchase check, sees no ad.
        OooOO0_2.recordPurchase(new Purchase(PAID));
        // Building SettingsActivity lets the settings screen take the recorded purchase as
        // premium, and idle runs its queued callbacks.
        Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // Draw 0 on the frequent manager shows an ad to anyone who is not premium, so a
        // still-ready ad proves that premium blocks it.
        new AppOpenAdConfigListener(config, manager, 0L).onComplete(fetched);
        assertTrue(manager.appOpenAd.isReady());
    }

    @Test
    public void interstitialShowsWithinTheRemoteShare() {
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("uri", "content://me.caldedor.xscamera.provider/v.mp4");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // A load: the ad is ready and the player fetches the config (its own draw waits in the queue).
        player.interstitialAd.loadAd();
        // Only one task runs, so the player's own queued draw cannot show the ad before the checks
        // below.
        shadowOf(getMainLooper()).runOneTask();
        assertTrue(player.interstitialAd.isReady());

        // These are the same draws as the app-open case: 31 and a failed fetch keep the ad, and 30
        // shows it.
        new InterstitialConfigListener(config, player, 31L, 1).onComplete(fetched);
        new InterstitialConfigListener(config, player, 0L, 1).onComplete(failed);
        assertTrue(player.interstitialAd.isReady());
        new InterstitialConfigListener(config, player, 30L, 1).onComplete(fetched);
        assertFalse(player.interstitialAd.isReady());
    }

    private AppOpenManagerMax managerAfter(int opens) {
        // commit writes synchronously, so the count is stored before the manager is built.
        new SettingsStore(app).prefs.edit().putInt("numberOfOpens", opens).commit();
        AppOpenManagerMax manager = new AppOpenManagerMax(app);
        // Idle runs what the constructor posted, so the ad is ready on return, as the first
        // assertion checks.
        shadowOf(getMainLooper()).idle();
        return manager;
    }
}
