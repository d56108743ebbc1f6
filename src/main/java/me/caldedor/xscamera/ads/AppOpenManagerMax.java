package me.caldedor.xscamera.ads;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.exoplayer2.a.o00oO0o_2;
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

/**
 * Listens to the whole process lifecycle and also acts as the listener for its own app-open ad.
 * The constructor registers both, so each instance adds another observer.
 */
public final class AppOpenManagerMax implements LifecycleObserver, MaxAdListener {

    @NotNull
    public final Lazy sessionStore;

    @NotNull
    public final Lazy configStore;

    public Context appContext;

    public boolean isFrequentUser;

    public MaxAppOpenAd appOpenAd;

    public AppOpenManagerMax(@Nullable Context context) {
        super();
        this.sessionStore = LazyKt.lazy(AppOpenManagerMax$SettingsProvider.INSTANCE);
        this.configStore = LazyKt.lazy(AppOpenManagerMax$SecurePreferencesProvider.INSTANCE);
        if (context != null) {
            this.appContext = context;
        }

        // Computed once at construction and never refreshed. It is true only above 5 opens, so 5
        // gives false and 6 gives true.
        isFrequentUser = ((SettingsStore) this.sessionStore.getValue()).getNumberOfOpens() > 5;

        Intrinsics.checkNotNull(context);
        this.appOpenAd = new MaxAppOpenAd("YOUR_AD_UNIT_ID", context);
        // Because this is the process owner, onStart fires when the app as a whole comes to the
        // foreground, not once per activity.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);

        // The listener is set before the first load so that the load callbacks reach this object.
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
        // Requests a new ad so that one can be ready by the next start.
        appOpenAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(@NotNull MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public final void onAdHidden(@NotNull MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // A hidden ad is used up, so a new one is requested for the next start.
        appOpenAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(@NotNull String adUnitId, @NotNull MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        // No reload is requested here. The next attempt comes from onStart when the ad is not
        // ready.
        error.getMessage();
    }

    @Override
    public final void onAdLoaded(@NotNull MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (this.appOpenAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
            throw null;
        }

        // If the constructor got a null context, appContext stays unset and this throws.
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        // Until the AppLovin SDK is initialized, nothing is shown or loaded.
        if (AppLovinSdk.getInstance(context).isInitialized()) {

            if (appOpenAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
                throw null;
            }

            if (appOpenAd.isReady()) {
                // Random value in 0..100 handed to the remote-config completion listener
                LongRange range = new LongRange(0L, 100L);
                Random.Default defaultRandom = Random.Default;
                long randomValue = RangesKt.random(range, defaultRandom);
                FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

                // Settings and defaults are applied before fetchAndActivate. The listener receives
                // the config, this manager and the random value.
                remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsInitializer.INSTANCE));
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                remoteConfig.fetchAndActivate().addOnCompleteListener(new o00oO0o_2(remoteConfig, this, randomValue));

            } else {
                // The ad is not ready, so nothing is shown on this start. A load is requested
                // instead.
                appOpenAd.loadAd();
            }
        }
    }
}
