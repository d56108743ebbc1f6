/*
 * Robolectric tests of VideoPlayerActivity. open() starts it with the "uri" extra, and
 * ShadowVideoView shows which uri the VideoView got and whether it was started or stopped. The
 * backoff test calls onAdLoadFailed directly and moves the main looper clock to find when the
 * reload runs, reading retryAttempts before and after.
 */
package me.caldedor.xscamera;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import me.caldedor.xscamera.activities.VideoPlayerActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the player plays the uri it is handed, closes, and reloads a failed interstitial after a backoff. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private static final String URI = "content://me.caldedor.xscamera.provider/external_files/VID_1.mp4";

    @Test
    public void playsTheGivenUriAndCloses() {
        VideoPlayerActivity player = open();
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(URI, video.getVideoURIString());
        // Called by hand, since ShadowVideoView never prepares a video by itself; preparing hides
        // the progress indicator and starts playback.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, player.progressIndicator.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        player.closeButton.performClick();
        assertTrue(player.isFinishing());

        // Back stops the playback too.
        VideoPlayerActivity back = open();
        // Unlike the close button, back must also stop the video, which the STOP state shows.
        back.onBackPressed();
        assertEquals(ShadowVideoView.STOP, shadowOf(back.videoView).getCurrentVideoState());
        assertTrue(back.isFinishing());
    }

    // A failed load is retried after 2^n seconds, n the failures in a row, at most 64 s; a load
    // resets the count.
    @Test
    public void failedInterstitialIsReloadedAfterABackoffOfAtMost64s() {
        VideoPlayerActivity player = open();
        // From 0, the failure makes retryAttempts 1, and 2^1 s gives 2000 ms.
        assertRetriedAfter(player, 2000L);
        // Six failures so far: the seventh gives 2^7 = 128 s, capped to 64000 ms.
        player.retryAttempts = 6.0;
        assertRetriedAfter(player, 64000L);
    }

    private static void assertRetriedAfter(VideoPlayerActivity player, long millis) {
        // The count expected right after this failure, while the reload still waits.
        double attempts = player.retryAttempts + 1.0;
        player.onAdLoadFailed("YOUR_AD_UNIT_ID", () -> "No fill");
        // One millisecond before the delay the reload has not run, so the raised count stays.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis - 1L));
        assertEquals(attempts, player.retryAttempts, 0.0);
        // At the delay the reload runs and its load resets the count to 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1L));
        assertEquals(0.0, player.retryAttempts, 0.0);
    }

    private static VideoPlayerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("uri", URI);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }
}
