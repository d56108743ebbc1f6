/*
 * Shows a full-screen app-open ad when the app comes to the foreground, and decides whether to
 * show it from Remote Config values fetched on each start. loadAd keeps one cached ad and the time
 * it loaded. The activity callbacks record the most recently started activity. onStart draws a
 * random number and fetches the config; ConfigFetchListener then skips the ad, shows the cached ad
 * over that activity, or loads a new one. Dismissing a shown ad clears the cache and loads the
 * next ad, so appOpenAd, isShowingAd and loadTime are shared between the listener and the load
 * callback.
 */
package me.caldedor.xscamera.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import me.caldedor.xscamera.MyApplication
import me.caldedor.xscamera.R
import java.util.Date

class AppOpenManager : LifecycleObserver, Application.ActivityLifecycleCallbacks {
    @JvmField
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    @JvmField
    var appOpenAd: AppOpenAd? = null
    @JvmField
    var isShowingAd = false
    @JvmField
    var loadTime: Long = 0
    // The started activity that a shown ad covers.
    private var currentActivity: Activity? = null

    fun loadAd() {
        // Returns early while a fresh ad is cached, so a second load never replaces it.
        if (isAdAvailable()) return

        // The callback only stores the ad and its load time. A failed load leaves appOpenAd
        // unchanged, and a later start tries again.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = Date().time
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {}
        }

        val request = AdRequest.Builder().build()
        // The application's context, and the placeholder unit id the other ad screens use until the
        // publisher's own is set.
        AppOpenAd.load(MyApplication.Companion.getContext(), "YOUR_AD_UNIT_ID", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback as AppOpenAd.AppOpenAdLoadCallback)
    }

    fun isAdAvailable(): Boolean {
        // Vigencia de 4 horas
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // For example, three hours after loading, the difference is 10,800,000, which is under
        // 14,400,000, so the ad counts as available; after five hours it does not. The initial
        // loadTime of 0 does not matter, because appOpenAd is still null then.
        return appOpenAd != null && dateDifference < (numMilliSecondsPerHour * 4)
    }

    // Activity Callbacks: only the started activity is kept, for the ad to show over
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * No other callback clears this field, so it holds the last started activity even after that
     * activity stops.
     */
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The range is inclusive, giving 101 values. For example, a proUsers value of 30 lets
        // draws 0 through 30 pass.
        val draw = (0L..100L).random()

        // === LÓGICA DE REMOTE CONFIG ===
        val cfg = Firebase.remoteConfig.apply {
            // Fetches at most once an hour; between fetches, fetchAndActivate works from the
            // values already cached.
            setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 })
            setDefaultsAsync(R.xml.remote_config_defaults)
        }

        // The show decision runs only after the fetch completes, using the draw taken before it.
        cfg.fetchAndActivate().addOnCompleteListener(ConfigFetchListener(cfg, draw))
    }

    private inner class ConfigFetchListener(
        private val cfg: FirebaseRemoteConfig,
        private val draw: Long
    ) : OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            val firstSession = ConfigFlags.firstSession
            val isPro = ConfigFlags.isPro

            // On failure, this start neither shows nor loads an ad; it only sets defaults from
            // Configalt.cache.
            if (!task.isSuccessful) { cfg.setDefaultsAsync(Configalt.cache) }
            else {
                val minruns = cfg.getLong(Configalt.minruns).toInt()
                val proUsers = cfg.getLong(Configalt.proUsers).toInt()
                val allow = cfg.getBoolean(Configalt.OpenAdAllow)

                // The first matching branch wins, so the first session does nothing, not even a
                // load.
                when {
                    firstSession -> { /* No show on first session */ }
                    // This branch shows any non-null ad whatever its age, while the else branch
                    // also requires the ad to be under four hours old.
                    allow && ConfigFlags.numberOfOpens >= minruns && draw <= proUsers && isPro == 2L -> {
                        if (appOpenAd != null) {
                            val fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    appOpenAd = null
                                    isShowingAd = false
                                    loadAd()
                                }
                            }
                            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                            // Set before show and cleared only by the dismiss callback.
                            isShowingAd = true
                            appOpenAd?.show(getCurrentActivity()!!)
                        } else { loadAd() }
                    }
                    else-> {
                        if (isAdAvailable()) {
                            val fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    appOpenAd = null
                                    isShowingAd = false
                                    loadAd()
                                }
                            }
                            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
                            isShowingAd = true
                            appOpenAd?.show(getCurrentActivity()!!)
                        } else { loadAd() }
                    }
                }
            }
        }

        /**
         * Reads the outer class's field, which is reachable because this is an inner class.
         */
        private fun getCurrentActivity(): Activity? {
            return currentActivity
        }
    }


}
