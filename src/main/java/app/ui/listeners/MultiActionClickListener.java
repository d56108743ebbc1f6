/*
 * Dispatches clicks for several unrelated screens and services through one class: the action
 * number decides how the untyped target is cast and what is done with it. Actions 1, 4 and 5
 * finish the target activity, 0 and 3 launch an activity through safedkStartActivity, 2 shows a
 * premium dialog that cannot be cancelled, 6 sends back to the fragment's host activity, and 7 and
 * every unlisted value call into a service. A target of the wrong type for its action makes the
 * cast throw ClassCastException.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.safedk.android.utils.Logger;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.AboutActivity;
import me.caldedor.xscamera.activities.CameraSettingsActivity;
import me.caldedor.xscamera.activities.IconActivity;
import me.caldedor.xscamera.activities.LockSettingsActivity;
import me.caldedor.xscamera.activities.PrivacySettingsActivity;
import me.caldedor.xscamera.activities.StreamingActivity;
import me.caldedor.xscamera.activities.VoiceCommandsActivity;
import me.caldedor.xscamera.services.CameraService;
import me.caldedor.xscamera.services.StreamingService;
import scheduler.dialog.AddSchedulerFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Held as Object because each action expects a different type; nothing checks the type until
     * the cast in onClick.
     */
    public final Object target;
    public final int action;
    
    public MultiActionClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        Activity activity;
        switch (this.action) {
            case 7: {
                final CameraService cameraService = (CameraService) this.target;
                Intrinsics.checkNotNullParameter(cameraService, "this$0");
                cameraService.handleTap();
                break;
            }
            case 6: {
                // getActivity() is null while the fragment is not attached, and the tap is then
                // ignored rather than calling onBackPressed.
                final Fragment fragment = (AddSchedulerFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity parent;
                if ((parent = fragment.getActivity()) == null) {
                    break;
                }
                parent.onBackPressed();
                break;
            }
            case 5: {
                activity = (VoiceCommandsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 4: {
                activity = (StreamingActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 3: {
                final PrivacySettingsActivity privacyActivity = (PrivacySettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(privacyActivity, "this$0");
                // Explicit intent, started with the privacy screen as context, so no task flag is
                // needed.
                safedkStartActivity(privacyActivity, new Intent(privacyActivity, LockSettingsActivity.class));
                break;
            }
            case 2: {
                final IconActivity iconActivity = (IconActivity) this.target;
                Intrinsics.checkNotNullParameter(iconActivity, "this$0");
                // Has a title, message and a single positive button that passes the activity to
                // IconPremiumSettingsListener with 0; with no negative button and
                // setCancelable(false) blocking back and outside taps, the positive button is the
                // only way to leave it.
                final MaterialAlertDialogBuilder setPositiveButton = new MaterialAlertDialogBuilder(iconActivity, R.style.MaterialAlertDialogCustomStyle).setTitle(iconActivity.getString(R.string.premium_required_title)).setMessage(iconActivity.getString(R.string.premium_required)).setPositiveButton(iconActivity.getString(R.string.go_settings), new IconPremiumSettingsListener(iconActivity, 0));
                Intrinsics.checkNotNullExpressionValue(setPositiveButton, "MaterialAlertDialogBuild\u2026                        }");
                setPositiveButton.setCancelable(false);
                // Nothing is shown on a finishing activity, so the tap then has no effect.
                if (!iconActivity.isFinishing()) {
                    setPositiveButton.show();
                    break;
                }
                break;
            }
            case 1: {
                activity = (CameraSettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 0: {
                final AboutActivity aboutActivity = (AboutActivity) this.target;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Implicit VIEW intent with no package set, so the system picks the handler; if
                // none exists, startActivity throws ActivityNotFoundException.
                safedkStartActivity(aboutActivity, new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/groups/examplegroup")));
                break;
            }
            // Any action not listed, such as 8 or a negative value, treats the target as a
            // StreamingService and toggles it.
            default: {
                final StreamingService streamingService = (StreamingService) this.target;
                Intrinsics.checkNotNullParameter(streamingService, "this$0");
                streamingService.toggle();
            }
        }
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void safedkStartActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null){
            return;
        }
        context.startActivity(intent);
    }
}
