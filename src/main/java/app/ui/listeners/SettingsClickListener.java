/*
 * Opens one of three destinations from the settings screen. The mode, fixed at construction, picks
 * the destination. Every launch goes through SettingsActivity.safeStartActivity with the settings
 * screen as the context.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import me.caldedor.xscamera.activities.IconActivity;
import me.caldedor.xscamera.activities.PrivacySettingsActivity;
import me.caldedor.xscamera.activities.SettingsActivity;

/**
 * The mode picks the row. 0 asks the system to exempt this app from battery optimization, 1 opens
 * privacy settings, and any other value opens the icon screen.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // The uri is "package:" followed by getPackageName(), which names this app as the
                // one the system request is about.
                SettingsActivity.safeStartActivity(activity, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + activity.getPackageName())));
                break;
            case 1:
                SettingsActivity.safeStartActivity(activity, new Intent(activity, PrivacySettingsActivity.class));
                break;
            // Covers 2 and every other unmatched mode, so no mode value leaves a click without an
            // action.
            default:
                SettingsActivity.safeStartActivity(activity, new Intent(activity, IconActivity.class));
                break;
        }
    }

    public SettingsClickListener(SettingsActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
