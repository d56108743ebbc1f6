package app.dispatch;

import android.app.Activity;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.VideoListActivity;

import app.ui.listeners.DialogClickListener;
import app.ui.listeners.ReviewFlowClickListener;

/**
 * Each interface method casts first and second to its own types, so an instance is only usable
 * through the callback it was built for. Only onComplete reads kind.
 */
public final class ReviewPromptHandler implements Config.OptionMatcher, SynchronizationGuard.CriticalSection, FirebaseInAppMessagingDisplay, Continuation, OnCompleteListener {
	// Selects the behaviour of onComplete (4: remote config fetched, otherwise: review flow requested).
	public final int kind;
	public final Object first;
	public final Object second;

	public ReviewPromptHandler(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
	public final void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks) {
		com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.OooO00o((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.first, (Activity) this.second, inAppMessage, callbacks);
	}

	@Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
	public final Object execute() {
		return Uploader.OooO0Oo((Uploader) this.first, (TransportContext) this.second);
	}

	@Override // androidx.camera.core.impl.Config.OptionMatcher
	public final boolean onOptionMatched(Config.Option option) {
		return CaptureRequestOptions.Builder.OooO00o((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
	}

	@Override // com.google.android.gms.tasks.Continuation
	public final Object then(Task task) {
		return ConfigFetchHandler.OooO0o0((ConfigFetchHandler) this.first, (Map) this.second, task);
	}

	@Override // com.google.android.gms.tasks.OnCompleteListener
	public final void onComplete(Task task) {
		switch (this.kind) {
			case 4:
				FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.first;
				VideoListActivity activity = (VideoListActivity) this.second;
				Intrinsics.checkNotNullParameter(config, "$remoteConfig");
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(task, "it");
				// A failed fetch skips the remote value and falls back to a threshold of 10 uses.
				long threshold = task.isSuccessful() ? config.getLong("review_trigger") : 10;
				// The int usage count is widened to long for this comparison. For example, with a
				// threshold of 10 the prompt starts on the tenth use.
				if (activity.getSettings().getUsageCount() >= threshold) {
					// Once hasReviewed is set, the prompt is never requested again.
					if (!activity.getSettings().preferences.getBoolean("hasReviewed", false)) {
						ReviewManager reviewManager = ReviewManagerFactory.create(activity);
						Intrinsics.checkNotNullExpressionValue(reviewManager, "create(this@VideoListActivity)");
						Task<ReviewInfo> requestReviewFlow = reviewManager.requestReviewFlow();
						Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "manager.requestReviewFlow()");
						// Argument order must match the default branch, which reads first as the
						// activity and second as the manager. Any kind other than 4 lands there.
						requestReviewFlow.addOnCompleteListener(new ReviewPromptHandler(activity, reviewManager, 5));
						return;
					}
					return;
				}
				return;
			default:
				VideoListActivity activity2 = (VideoListActivity) this.first;
				ReviewManager manager = (ReviewManager) this.second;
				Intrinsics.checkNotNullParameter(activity2, "this$0");
				Intrinsics.checkNotNullParameter(manager, "$manager");
				Intrinsics.checkNotNullParameter(task, "task");
				// A failed review-info request shows nothing and gives no retry.
				if (task.isSuccessful()) {
					ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
					MaterialAlertDialogBuilder positiveButton = new MaterialAlertDialogBuilder(activity2, R.style.MaterialAlertDialogCustomStyle).setTitle(activity2.getString(R.string.you_liked) + ' ' + activity2.getString(com.karumi.dexter.R.string.app_name) + activity2.getString(R.string.question_mark)).setMessage(activity2.getString(R.string.your_honest_thought)).setNegativeButton(activity2.getString(R.string.not_so_much), new DialogClickListener(activity2, 2)).setPositiveButton(activity2.getString(R.string.i_liked_it), new ReviewFlowClickListener(manager, activity2, reviewInfo));
					Intrinsics.checkNotNullExpressionValue(positiveButton, "MaterialAlertDialogBuild…                        }");
					// The review task completes asynchronously, so the activity may already be
					// finishing by now. Showing a dialog then would fail.
					if (activity2.isFinishing()) {
						return;
					}
					positiveButton.show();
					return;
				}
				return;
		}
	}
}
