/*
 * Starts the Play in-app review flow when a dialog button is clicked, using a review manager and
 * review info captured at construction. It then attaches a ReviewCompleteListener for the activity
 * to the returned task. The button index is ignored, so any button wired to this listener launches
 * the flow.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import me.caldedor.xscamera.activities.MainActivity;

public final class ReviewFlowClickListener2 implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final ReviewInfo info;
    public final ReviewManager manager;

    public ReviewFlowClickListener2(ReviewManager manager, MainActivity activity, ReviewInfo info) {
        this.manager = manager;
        this.activity = activity;
        this.info = info;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReviewManager reviewManager = this.manager;
        MainActivity mainActivity = this.activity;
        ReviewInfo reviewInfo = this.info;
        // Only the manager and activity are checked for null; info goes to launchReviewFlow as
        // given.
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Task<Void> launchReviewFlow = reviewManager.launchReviewFlow(mainActivity, reviewInfo);
        Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "manager.launchReviewFlow…MainActivity, reviewInfo)");
        // Completion handling is left to the listener, so this method returns right after starting
        // the flow.
        launchReviewFlow.addOnCompleteListener(new ReviewCompleteListener(mainActivity));
    }
}
