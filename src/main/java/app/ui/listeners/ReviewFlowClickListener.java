/*
 * Starts the in-app review flow when a dialog button is tapped on the video list screen. The
 * ReviewManager and ReviewInfo are obtained by the caller beforehand and only passed on here; the
 * returned Task gets an ActivityCallbacks listener built from the activity and 20.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.activity.result.ActivityCallbacks;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import me.caldedor.xscamera.activities.VideoListActivity;

public final class ReviewFlowClickListener implements DialogInterface.OnClickListener {
    public final ReviewManager reviewManager;
    public final ReviewInfo reviewInfo;
    public final VideoListActivity activity;
    
    public ReviewFlowClickListener(final ReviewManager manager, final VideoListActivity activity, final ReviewInfo reviewInfo) {
        this.reviewManager = manager;
        this.activity = activity;
        this.reviewInfo = reviewInfo;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final ReviewManager manager = this.reviewManager;
        final VideoListActivity listActivity = this.activity;
        final ReviewInfo reviewInfo = this.reviewInfo;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        // The activity hosts the flow. The which value is ignored, so the same thing happens
        // whichever dialog button this listener is attached to.
        final Task<Void> launchReviewFlow = manager.launchReviewFlow(listActivity, reviewInfo);
        Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "manager.launchReviewFlow\u2026ListActivity, reviewInfo)");
        // The complete listener runs whether the task succeeded or failed.
        launchReviewFlow.addOnCompleteListener(new ActivityCallbacks(listActivity, 20));
    }
}
