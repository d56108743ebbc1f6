/*
 * Plays a video whose location comes from the launching intent's "uri" extra, in a VideoView with
 * a MediaController, and starts loading a MAX interstitial ad in the background. Ad results arrive
 * through the MaxAdListener callbacks below. A successful load resets the retry counter and
 * fetches Firebase Remote Config, handing a random number to a config listener. A failed load
 * schedules a reload with exponential backoff. Pressing back stops playback, destroys the ad and
 * closes the screen.
 */
package me.caldedor.xscamera.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.ReloadInterstitialRunnable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.InterstitialConfigListener;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.caldedor.xscamera.R;

import kotlin.random.Random;

import app.ui.listeners.VideoPreparedListener;
import app.ui.listeners.ClickHandler;

import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

import kotlin.LazyKt;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import me.caldedor.xscamera.MyApplication;
import app.prefs.SettingsStore;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.prefs.SecurePreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VideoPlayerActivity extends AppCompatActivity implements MaxAdListener {

    public static final int DEFAULT_FLAG = 0;
    public CircularProgressIndicator progressIndicator;
    public ImageButton closeButton;
    /**
     * Counts consecutive ad load failures and sets the backoff exponent; it is a double only so it
     * can feed Math.pow directly.
     */
    public double retryAttempts;
    public VideoView videoView;

    /**
     * Builds a SettingsStore from the application instance the first time getValue() is called,
     * not when the activity is constructed.
     */
    @NotNull
    public final Lazy lazyComponent = LazyKt.lazy(
            LazyComponentInit.INSTANCE
    );

    @NotNull
    public final Lazy lazyHelper = LazyKt.lazy(
            LazyHelperInit.INSTANCE
    );

    /**
     * First tries Uri.parse; only if that throws does it treat the string as a file path and ask
     * FileProvider for a content URI under the authority package name + ".provider". If both fail
     * it returns Uri.EMPTY, so the result is never null.
     */
    public final Uri parseUri(String uri) {
        Uri result;
        try {
            result = Uri.parse(uri);
        } catch (Exception e) {
            try {
                result = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(uri));
            } catch (Exception exception) {
                result = Uri.EMPTY;
            }
        }
        return result;
    }

    /**
     * Assigned in onCreate; onAdDisplayFailed and onBackPressed dereference it, so they rely on
     * onCreate having run.
     */
    public MaxInterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);


        MediaController mc;
        Uri videoUri;
        // Views are looked up before the try block, so closeButton is still available and wired
        // even when video setup throws.
        videoView = findViewById(R.id.vv);
        progressIndicator = findViewById(R.id.cpi);
        closeButton = findViewById(R.id.ib_close);

        try {
            mc = new MediaController(this);

            mc.setAnchorView(videoView);
            Intent intent = getIntent();
            String path = intent.getStringExtra("uri");
            // With no "uri" extra, videoUri stays null and is still passed to setVideoURI.
            if (null != path) {
                videoUri = parseUri(path);
            } else {
                videoUri = null;
            }

            videoView.setMediaController(mc);
            videoView.setVideoURI(videoUri);
            videoView.requestFocus();
            videoView.setOnPreparedListener(new VideoPreparedListener(this));

        } catch (Exception e) {

            // Any setup failure only shows a toast; the activity stays open and ad loading below
            // still runs.
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }

        closeButton.setOnClickListener(new ClickHandler(this, 5));

        // Loading starts at the end of onCreate; setListener must come before loadAd so the result
        // callbacks reach this activity.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

    }

    @Override
    public final void onAdLoaded(@NotNull MaxAd maxAd) {
        // Resetting here means the next run of failures starts again at a 2 second delay.
        retryAttempts = 0.0;

        // Random value in 0..100 handed to the fetch callback
        long randomValue = RangesKt.random(new LongRange(0L, 100L), Random.Default);

        FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

        // The settings lambda sets a one hour minimum fetch interval, so repeated ad loads inside
        // an hour may be served activated values without a new network fetch.
        firebaseRemoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsInit.INSTANCE));
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new InterstitialConfigListener(firebaseRemoteConfig, this, randomValue, 1));

    }


    @Override
    public final void onAdLoadFailed(@Nullable String adUnitId, @Nullable MaxError error) {
        // Exponential backoff: 2^attempts seconds, capped at 2^6
        retryAttempts += 1.0;
        // Caps the exponent at 6. For example, the 1st failure waits 2^1 = 2 s, the 3rd waits 8 s,
        // and the 6th and every later one wait 2^6 = 64 s.
        final double exponent = 6.0 > retryAttempts ? retryAttempts : 6.0;
        final long delay = (long) Math.pow(2.0, exponent);
        // A Handler built with no arguments posts to the calling thread's looper, so the delayed
        // reload runs on that thread.
        new Handler()
                .postDelayed(new ReloadInterstitialRunnable(this, 12), TimeUnit.SECONDS.toMillis(delay));
    }

    @Override
    public final void onAdDisplayed(@NotNull MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(@NotNull MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(@NotNull MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(@Nullable MaxAd ad, @Nullable MaxError error) {
        // Reloads immediately, with no backoff and no change to retryAttempts.
        interstitialAd.loadAd();
    }

    @Override
    public final void onBackPressed() {
        // Releases the player and the ad, then calls finish() directly instead of
        // super.onBackPressed().
        videoView.stopPlayback();
        interstitialAd.destroy();
        finish();
    }

    /**
     * Stateless singleton of arity 0; LazyKt.lazy calls invoke() at most once per activity
     * instance.
     */
    public static final class LazyComponentInit extends Lambda implements Function0 {
        public static final LazyComponentInit INSTANCE;

        static {
            INSTANCE = new LazyComponentInit();
        }

        public LazyComponentInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SettingsStore(MyApplication.holder.getInstance());
        }
    }

    public static final class LazyHelperInit extends Lambda implements Function0 {
        public static final LazyHelperInit INSTANCE;

        static {
            INSTANCE = new LazyHelperInit();
        }

        public LazyHelperInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SecurePreferences(MyApplication.holder.getInstance());
        }
    }

    /**
     * Arity 1 receiver lambda: casts its argument to the settings builder, configures it in place
     * and returns Unit.
     */
    public static final class RemoteConfigSettingsInit extends Lambda implements Function1 {
        public static final RemoteConfigSettingsInit INSTANCE;

        static {
            INSTANCE = new RemoteConfigSettingsInit();
        }

        public RemoteConfigSettingsInit() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) o;

            builder.setMinimumFetchIntervalInSeconds(3600L);

            return Unit.INSTANCE;
        }
    }
}
