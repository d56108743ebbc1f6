/*
 * Acts as both an activity-result callback and a task-completion listener around one stored
 * target, whose expected type depends on which interface method is called. onActivityResult starts
 * streaming only after rechecking every permission in the activity's list, and onComplete records
 * a preference flag.
 */
package androidx.activity.result;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import me.caldedor.xscamera.activities.StreamingActivity;
import me.caldedor.xscamera.activities.VideoListActivity;
import me.caldedor.xscamera.services.StreamingService;

/**
 * Kind 19: StreamingActivity's permission result, which starts streaming once every permission is
 * granted. Kind 20: the end of VideoListActivity's review flow, after which the prompt is not shown
 * again.
 */
public final class ActivityCallbacks implements ActivityResultCallback, OnCompleteListener {
    public final Object target;

    public ActivityCallbacks(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        StreamingActivity activity = (StreamingActivity) target;
        // Stops at the first permission not granted, so nothing starts; an empty list counts as
        // fully granted.
        for (String permission : activity.permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        StreamingService.controller.start(activity);
        activity.showStreamingState();
    }

    /**
     * apply writes the flag in the background, so the call returns at once.
     */
    @Override
    public final void onComplete(Task task) {
        ((VideoListActivity) target).getSettings().preferences.edit().putBoolean("hasReviewed", true).apply();
    }
}
