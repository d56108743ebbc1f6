package me.caldedor.xscamera.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.OooO_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.OooO0OO_2;
import com.google.android.gms.tasks.Task;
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

/**
 * Plays the video named by the "uri" intent extra and loads an interstitial ad. The activity is
 * its own ad listener, so the ad callbacks below belong to this screen.
 */
public final class VideoPlayerActivity extends AppCompatActivity implements MaxAdListener {

    public static final int DEFAULT_FLAG = 0;
    public CircularProgressIndicator progressIndicator;
    public ImageButton closeButton;
    public double retryAttempts;
    public VideoView videoView;

    @NotNull
    public final Lazy lazyComponent = LazyKt.lazy(
            VideoPlayerActivity$LazyComponentInit.INSTANCE
    );

    @NotNull
    public final Lazy lazyHelper = LazyKt.lazy(
            VideoPlayerActivity$LazyHelperInit.INSTANCE
    );

    /**
     * Uri.parse is tried first. If it throws, the string is treated as a file path and turned into
     * a content URI by the provider registered as "<package>.provider". If that also fails, the
     * result is Uri.EMPTY, never null.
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

    public MaxInterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);


        MediaController mc;
        Uri videoUri;
        final View findViewById = findViewById(R.id.vv);
        videoView = (VideoView) findViewById;

        final View findViewById2 = findViewById(R.id.cpi);
        progressIndicator = (CircularProgressIndicator) findViewById2;

        final View findViewById3 = findViewById(R.id.ib_close);
        closeButton = (ImageButton) findViewById3;

        // Any exception while setting up the player only shows a long toast. The close button and
        // ad loading below still run.
        try {
            mc = new MediaController(this);

            mc.setAnchorView(videoView);
            Intent intent = getIntent();
            String path = intent.getStringExtra("uri");
            // A missing extra leaves videoUri null, and that null goes straight to setVideoURI.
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

            final Toast toast = Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG);
            toast.show();
        }

        closeButton.setOnClickListener(new ClickHandler(this, 5));

        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

    }

    @Override
    public final void onAdLoaded(@NotNull MaxAd maxAd) {
        // A successful load resets the backoff counter, so the next failure waits 2 seconds again.
        retryAttempts = 0.0;

        // Random value in 0..100 handed to the fetch callback
        LongRange longRange = new LongRange(0L, 100L);
        Random.Default defaultRandom = Random.Default;
        long randomValue = RangesKt.random(longRange, defaultRandom);

        FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

        FirebaseRemoteConfigSettings remoteConfigSettings = RemoteConfigKt.remoteConfigSettings(VideoPlayerActivity$RemoteConfigSettingsInit.INSTANCE);

        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // fetchAndActivate runs asynchronously. The settings and defaults calls above are also
        // asynchronous and are not awaited first.
        Task<Boolean> fetchTask = firebaseRemoteConfig.fetchAndActivate();

        OooO0OO_2 completeListener = new OooO0OO_2(firebaseRemoteConfig, this, randomValue, 1);
        fetchTask.addOnCompleteListener(completeListener);

    }


    @Override
    public final void onAdLoadFailed(@Nullable String adUnitId, @Nullable MaxError error) {
        // Exponential backoff: 2^attempts seconds, capped at 2^6
        retryAttempts += 1.0;
        final double v = retryAttempts;
        // The exponent stops at 6 while retryAttempts keeps counting. Example: attempt 1 waits 2
        // s, attempt 3 waits 8 s, attempt 6 or later waits 64 s.
        final boolean b = 6.0 > v;
        final double v2 = b ? v : 6.0;
        final long delay = (long) Math.pow(2.0, v2);
        long convert = TimeUnit.SECONDS.toMillis(delay);
        // A Handler built with no arguments posts to the looper of the thread that runs this
        // callback.
        new Handler()
                .postDelayed(new OooO_2(this, 12), convert);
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
        // A display failure starts a new load, which replaces the ad that failed.
        MaxInterstitialAd interstitialAd = this.interstitialAd;
        interstitialAd.loadAd();
    }

    @Override
    public final void onBackPressed() {
        // Playback is stopped and the ad destroyed before finish(), so neither is left running
        // after the screen closes.
        VideoView videoView2 = videoView;
        videoView2.stopPlayback();
        MaxInterstitialAd interstitialAd = this.interstitialAd;
        interstitialAd.destroy();
        finish();
    }
}
