package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import me.caldedor.xscamera.activities.SchedulersActivity;
import me.caldedor.xscamera.activities.SettingsActivity;
import me.caldedor.xscamera.activities.VideoListActivity;

/**
 * Dialog button shared by several screens. kind 0 asks for the schedulers screen's permissions,
 * 1 opens settings, and 2 is the review prompt's "not so much".
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public DialogClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                SchedulersActivity schedulersActivity = (SchedulersActivity) this.activity;
                // The runtime permissions are asked first. Overlay access has its own settings
                // screen, opened once they are all held.
                String[] permissions = schedulersActivity.permissions.toArray(new String[0]);
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(schedulersActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(schedulersActivity, permissions, 0);
                        return;
                    }
                }
                schedulersActivity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                return;
            }
            case 1:
                this.activity.startActivity(new Intent(this.activity, SettingsActivity.class));
                return;
            default:
                // A declined prompt is not asked again, as after a finished review.
                ((VideoListActivity) this.activity).getSettings().preferences.edit().putBoolean("hasReviewed", true).apply();
                dialogInterface.dismiss();
        }
    }
}
