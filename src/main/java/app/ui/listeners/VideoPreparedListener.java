/*
 * Once the player has finished preparing, hides the activity's loading indicator and starts
 * playback in its VideoView.
 */
package app.ui.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;

import me.caldedor.xscamera.activities.VideoPlayerActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerActivity activity;
    
    public VideoPreparedListener(final VideoPlayerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        final VideoPlayerActivity playerActivity = this.activity;
        Intrinsics.checkNotNullParameter(playerActivity, "this$0");
        final View progressIndicator = playerActivity.progressIndicator;
        // Both views must already be set on the activity. A missing one throws
        // UninitializedPropertyAccessException naming cpi or vv, and because the indicator is
        // hidden first, a missing VideoView leaves it hidden with nothing playing.
        if (progressIndicator != null) {
            // GONE rather than INVISIBLE, so the indicator also gives up its layout space.
            progressIndicator.setVisibility(View.GONE);
            final VideoView videoView = playerActivity.videoView;
            if (videoView != null) {
                // Playback begins only once preparation has finished; the MediaPlayer argument
                // itself is not used.
                videoView.start();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vv");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cpi");
        throw null;
    }
}
