/*
 * Chooses between the intro and the main screen from one stored flag, and returns an Intent for
 * the caller to start.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;

import app.prefs.SettingsStore;

import me.caldedor.xscamera.activities.IntroActivity;
import me.caldedor.xscamera.activities.MainActivity;

/**
 * Picks the screen the app opens when the lock is off or has been passed.
 */
public final class ActivityRouter {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final ActivityRouter resolver = new ActivityRouter();

    // The intro on a first run, until its last page records introPassed; the main screen after.
    public final Intent resolve(Context context, SettingsStore settings) {
        // The false default sends a fresh install, or one whose stored settings were cleared, to
        // the intro.
        if (settings.prefs.getBoolean("introPassed", false)) {
            return new Intent(context, MainActivity.class);
        }
        return new Intent(context, IntroActivity.class);
    }
}
