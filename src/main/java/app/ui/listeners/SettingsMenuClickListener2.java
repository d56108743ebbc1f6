/*
 * Routes clicks on the settings screen to other screens, with the action value choosing the
 * destination: 0 opens ThemeActivity, 1 CameraSettingsActivity, 2 a web page through an implicit
 * VIEW intent, and any other value VoiceCommandsActivity. Each launch goes through the local
 * safedkStartActivity, which logs before starting, and always uses the settings activity as
 * context.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.safedk.android.utils.Logger;

import me.caldedor.xscamera.activities.CameraSettingsActivity;
import me.caldedor.xscamera.activities.SettingsActivity;
import me.caldedor.xscamera.activities.ThemeActivity;
import me.caldedor.xscamera.activities.VoiceCommandsActivity;

public final class SettingsMenuClickListener2 implements View.OnClickListener {
    public final SettingsActivity activity;
    /**
     * Values 0 to 2 pick a fixed destination; every other value, including negatives, falls to
     * default.
     */
    public final int action;
    
    public SettingsMenuClickListener2(final SettingsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Listed first, but Java still matches the numbered cases before it, so only unmatched
            // values open VoiceCommandsActivity.
            default: {
                final SettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                safedkStartActivity(settingsActivity, new Intent(settingsActivity, VoiceCommandsActivity.class));
                break;
            }
            case 2: {
                final SettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // No package is set, so the system chooses the handler; if none exists, the start
                // throws ActivityNotFoundException.
                safedkStartActivity(settingsActivity, new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/groups/examplegroup")));
                break;
            }
            case 1: {
                final SettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                safedkStartActivity(settingsActivity, new Intent(settingsActivity, CameraSettingsActivity.class));
                break;
            }
            case 0: {
                final SettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                safedkStartActivity(settingsActivity, new Intent(settingsActivity, ThemeActivity.class));
                break;
            }
        }
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){
            return;
        }
        // The context is always an activity here, so the intent needs no FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }
}
