/*
 * Passes the activity to DialogClickListener with a fixed 1, so the kind argument never changes
 * what the button does.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The premium dialog's button on the icon screen: kind 0, the only one, opens settings.
 */
public final class IconPremiumSettingsListener extends DialogClickListener {
    public IconPremiumSettingsListener(AppCompatActivity activity, int kind) {
        super(activity, 1);
    }
}
