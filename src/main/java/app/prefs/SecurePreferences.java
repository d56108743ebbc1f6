package app.prefs;

import android.content.Context;

/**
 * The lock, icon and premium side of the settings. It is SettingsStore under another name, over the
 * same preferences file.
 */
public final class SecurePreferences extends SettingsStore {
    public SecurePreferences(Context context) {
        super(context);
    }
}
