/*
 * When the voice commands dialog's grant button is pressed, asks for all of that screen's
 * permissions in one launch.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import me.caldedor.xscamera.activities.VoiceCommandsActivity;

/**
 * The voice commands screen's "grant" button (kind 2): asks for the screen's permissions.
 */
public final class GrantPermissionsListener implements DialogInterface.OnClickListener {
    public final VoiceCommandsActivity activity;

    /**
     * kind is not stored, so every instance behaves the same.
     */
    public GrantPermissionsListener(VoiceCommandsActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // toArray(new String[0]) sizes the array to the list, so every entry of
        // activity.permissions is requested.
        activity.permissionsLauncher.launch(activity.permissions.toArray(new String[0]));
    }
}
