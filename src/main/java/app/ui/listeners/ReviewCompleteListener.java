/*
 * Records in the main screen's settings that the review flow has finished.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import me.caldedor.xscamera.activities.MainActivity;

/**
 * The end of the main screen's review flow, after which the prompt is not shown again.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    public ReviewCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // The task is never inspected, so the flag is set after a failed flow too; apply writes it
        // in the background.
        activity.getSettings().prefs.edit().putBoolean("hasReviewed", true).apply();
    }
}
