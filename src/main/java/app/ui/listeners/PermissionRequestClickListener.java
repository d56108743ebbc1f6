/*
 * Dialog button handler that starts a runtime permission request from one of three activities. The
 * mode given at construction picks the activity type that the stored reference is cast to. The
 * click launches that activity's permissionsLauncher with its permissions collection turned into a
 * String array. The pressed button (which) and the dialog itself are ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import me.caldedor.xscamera.activities.MainActivity;
import me.caldedor.xscamera.activities.StreamingActivity;
import me.caldedor.xscamera.activities.VoiceCommandsActivity;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    // Selects the activity whose permissions are requested: 0 main, 1 streaming, otherwise voice commands.
    public final int mode;

    public final AppCompatActivity activity;

    /**
     * The activity must be of the type the mode selects: MainActivity for 0, StreamingActivity for
     * 1, VoiceCommandsActivity for anything else. A mismatch is not caught here and only surfaces
     * as a ClassCastException when the button is clicked.
     */
    public PermissionRequestClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        AppCompatActivity appCompatActivity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((MainActivity) appCompatActivity, "this$0");
                ActivityResultLauncher activityResultLauncher = ((MainActivity) appCompatActivity).permissionsLauncher;
                // A null launcher or collection means the activity has not yet set that property,
                // so both must be assigned before the dialog can be clicked. Otherwise an
                // UninitializedPropertyAccessException naming the missing property is thrown.
                if (activityResultLauncher != null) {
                    Collection collection = ((MainActivity) appCompatActivity).permissions;
                    if (collection != null) {
                        // Passing an empty String[0] lets toArray allocate an array sized to the
                        // collection, so a collection of three permissions is launched as a
                        // three-element array.
                        activityResultLauncher.launch(collection.toArray(new String[0]));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("permissions");
                        // throw null is never reached, since the call above always throws; it only
                        // ends the branch for Java's flow checks.
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("permissionsLauncher");
                throw null;
            }
            case 1: {
                int defaultIndex = StreamingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((StreamingActivity) appCompatActivity, "this$0");
                ActivityResultLauncher activityResultLauncher = ((StreamingActivity) appCompatActivity).permissionsLauncher;
                if (activityResultLauncher != null) {
                    Collection collection = ((StreamingActivity) appCompatActivity).permissions;
                    if (collection != null) {
                        activityResultLauncher.launch(collection.toArray(new String[0]));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("permissions");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("permissionsLauncher");
                throw null;
            }
            // Any mode other than 0 or 1, negative values included, lands here and casts to
            // VoiceCommandsActivity.
            default: {
                Intrinsics.checkNotNullParameter((VoiceCommandsActivity) appCompatActivity, "this$0");
                ActivityResultLauncher activityResultLauncher = ((VoiceCommandsActivity) appCompatActivity).permissionsLauncher;
                if (activityResultLauncher != null) {
                    Collection collection = ((VoiceCommandsActivity) appCompatActivity).permissions;
                    if (collection != null) {
                        activityResultLauncher.launch(collection.toArray(new String[0]));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("permissions");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("permissionsLauncher");
                throw null;
            }
        }
    }
}
