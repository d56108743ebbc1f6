/*
 * Maps the label chosen in a position field of PrivacySettingsActivity to an index from 0 to 5
 * after each edit and passes it to the activity's settings through setPosition. The labels are
 * checked in order: top left, top center and top right give 0 to 2, and bottom left, bottom center
 * and bottom right give 3 to 5. Only afterTextChanged has a body.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.PrivacySettingsActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPositionWatcher implements TextWatcher {


    /**
     * Supplies the label strings and the toast context, and holds the settings object that
     * receives the index.
     */
    public final PrivacySettingsActivity activity;


    @Override
    public void afterTextChanged(@Nullable Editable editable) {

        // The warning appears only while the camera service runs; the position is still set
        // afterwards.
        if (activity.getSettings().isCameraServiceRunning())
            Toast.makeText(activity, activity.getString(R.string.new_settings_message), Toast.LENGTH_LONG).show();

        // A null editable becomes "null" here and so matches no label.
        String lastposition = String.valueOf(editable);
        // Text matching no label calls setPosition at all, so the previously set position stays;
        // unlike the quality watchers there is no default value.
        if (Intrinsics.areEqual(lastposition, activity.getString(R.string.top_left))) {
            activity.getSettings().setPosition(0);
        } else if (Intrinsics.areEqual(lastposition, activity.getString(R.string.top_center))) {
            activity.getSettings().setPosition(1);
        } else if (Intrinsics.areEqual(lastposition, activity.getString(R.string.top_right))) {
            activity.getSettings().setPosition(2);
        } else if (Intrinsics.areEqual(lastposition, activity.getString(R.string.bottom_left))) {
            activity.getSettings().setPosition(3);
        } else if (Intrinsics.areEqual(lastposition, activity.getString(R.string.bottom_center))) {
            activity.getSettings().setPosition(4);
        } else if (Intrinsics.areEqual(lastposition, activity.getString(R.string.bottom_right))) {
            activity.getSettings().setPosition(5);
        }

    }


    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence,
                                  int start,
                                  int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence,
                              int start,
                              int before,
                              int count) {

    }

    public PrivacyPositionWatcher(PrivacySettingsActivity activity) {
        super();
        this.activity = activity;
    }


}
