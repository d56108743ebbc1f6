/*
 * Sets a screen's theme from the stored "theme" index; setTheme only takes effect if it runs
 * before the screen inflates its views.
 */
package hooks.startup;

import android.app.Activity;

import app.prefs.SettingsStore;

import me.caldedor.xscamera.R;

/**
 * What the app applies to a screen before it is created: the theme picked on the theme screen,
 * which ThemeActivity stores as the index of its radio button under "theme".
 */
public final class StartupHook {

    // In the order of ThemeActivity's radio buttons: default, Googy, Facy, Tiktoky, Twitty.
    private static final int[] THEMES = {R.style.AppTheme, R.style.AppTheme_Googy, R.style.AppTheme_Facy,
            R.style.AppTheme_Tiktoky, R.style.AppTheme_Twitty};

    public static void applyTheme(Activity activity) {
        // A missing value gives 0, the default theme; the stored index must lie between 0 and 4,
        // the bounds of THEMES.
        activity.setTheme(THEMES[new SettingsStore(activity).prefs.getInt("theme", 0)]);
    }
}
