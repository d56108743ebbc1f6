/*
 * Each button gets its own listener holding its index, so one listener class serves every icon
 * button.
 */
package selection;

import android.view.View;

import me.caldedor.xscamera.activities.IconActivity;

/**
 * A premium user's tap on an icon button: stores the button's index as the current icon and shows
 * it selected. The launcher icon itself stays, since the manifest declares no icon aliases.
 */
public final class IconClickListener implements View.OnClickListener {
    public final IconActivity activity;
    public final int index;

    // kind 1 is the icon screen, the only caller.
    public IconClickListener(IconActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // apply writes in the background, so the button shows as selected at once while the
        // preference reaches disk later.
        activity.getSettings().prefs.edit().putInt("currentIcon", index).apply();
        activity.setSelectedButton(index);
    }
}
