/*
 * Loads and shows AppLovin MAX app-open ads when the app process comes back to the foreground. The
 * constructor creates the ad, registers this object both as the ad's listener and as an observer
 * of the process lifecycle, and starts the first load. On each process start, a ready ad leads to
 * a Firebase Remote Config fetch whose completion listener receives this manager and a random
 * number. An ad that is not ready is loaded again instead. Hidden ads and failed displays also
 * start a new load, so another ad is on its way before the next start.
 */
package me.caldedor.xscamera.ads;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.exoplayer2.a.AppOpenAdConfigListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import me.caldedor.xscamera.R;

import app.prefs.SettingsStore;

import kotlin.random.Random;

import adapters.RemoteConfigSettingsInitializer;

import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

import kotlin.LazyKt;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.caldedor.xscamera.MyApplication;
import app.prefs.SecurePreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Acts as its own MaxAdListener, so the load and display callbacks of appOpenAd arrive here.
 */
public final class AppOpenManagerMax implements LifecycleObserver, MaxAdListener {

    /**
     * Built by SettingsProvider on the first getValue, which the constructor triggers at once to
     * read the open count.
     */
    @NotNull
    public final Lazy sessionStore;

    @NotNull
    public final Lazy configStore;

    /**
     * Set only when a non-null context is passed; onStart uses it to look up the AppLovin SDK
     * instance.
     */
    public Context appContext;

    public boolean isFrequentUser;

    public MaxAppOpenAd appOpenAd;

    public AppOpenManagerMax(@Nullable Context context) {
        super();
        this.sessionStore = LazyKt.lazy(SettingsProvider.INSTANCE);
        this.configStore = LazyKt.lazy(SecurePreferencesProvider.INSTANCE);
        if (context != null) {
            this.appContext = context;
        }

        // Fixed at construction: a stored count of 6 gives true, while 5 gives false.
        isFrequentUser = ((SettingsStore) this.sessionStore.getValue()).getNumberOfOpens() > 5;

        // A null context fails here, after the settings store has already been read, so no ad is
        // ever created.
        Intrinsics.checkNotNull(context);
        this.appOpenAd = new MaxAppOpenAd("YOUR_AD_UNIT_ID", context);
        // Observing the process-wide lifecycle makes onStart fire when the whole app comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);

        // The listener is set before loadAd so that the result of the first load reaches this
        // object.
        appOpenAd.setListener(this);
        appOpenAd.loadAd();
    }

    @Override
    public final void onAdClicked(@NotNull MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onAdDisplayFailed(@NotNull MaxAd ad, @NotNull MaxError error) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(error, "error");
        // A failed display leaves no usable ad, so a new load starts at once.
        appOpenAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(@NotNull MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onAdHidden(@NotNull MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Once the ad is dismissed, a fresh one is requested for the next start.
        appOpenAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(@NotNull String adUnitId, @NotNull MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        error.getMessage();
    }

    @Override
    public final void onAdLoaded(@NotNull MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Throws Kotlin's uninitialized-property exception instead of going on with a missing ad.
        if (this.appOpenAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
            throw null;
        }

        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        // Nothing happens on start until the AppLovin SDK reports that it is initialized.
        if (AppLovinSdk.getInstance(context).isInitialized()) {

            if (appOpenAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                throw null;
            }

            if (appOpenAd.isReady()) {
                // Random value in 0..100 handed to the remote-config completion listener
                long randomValue = RangesKt.random(new LongRange(0L, 100L), Random.Default);
                FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

                // Fetch settings and the XML defaults are requested before fetchAndActivate
                // starts.
                remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsInitializer.INSTANCE));
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                // What follows the fetch is decided in AppOpenAdConfigListener, which gets the
                // config, this manager and the random value.
                remoteConfig.fetchAndActivate().addOnCompleteListener(new AppOpenAdConfigListener(remoteConfig, this, randomValue));

            } else {
                // Not ready yet, so a load is requested for a later start to use.
                appOpenAd.loadAd();
            }
        }
    }

    /**
     * Stateless singleton factory handed to LazyKt.lazy; each invoke builds a SecurePreferences
     * from MyApplication's stored application context.
     */
    public static final class SecurePreferencesProvider extends Lambda implements Function0 {

        public final static SecurePreferencesProvider INSTANCE =
                new SecurePreferencesProvider();

        public SecurePreferencesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SecurePreferences(MyApplication.holder.getAppContext());
        }
    }

    /**
     * Singleton factory for the sessionStore lazy; it builds a SettingsStore from the same
     * application context.
     */
    public static final class SettingsProvider extends Lambda implements Function0 {

        public final static SettingsProvider INSTANCE =
                new SettingsProvider();

        public SettingsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SettingsStore(MyApplication.holder.getAppContext());
        }
    }
}
