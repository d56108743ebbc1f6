/*
 * Converts the text of a video quality field in StreamingActivity into a level after each edit and
 * saves it under "videoQualityStreaming" in the SettingsStore prefs. Only two labels are
 * recognised, so the stored value is always 0 or 1. Only afterTextChanged does any work.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.StreamingActivity;

import app.prefs.SettingsStore;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoQualityWatcher implements TextWatcher {
    public final StreamingActivity activity;

    @Override
    public void afterTextChanged(@Nullable Editable editable) {

        // The toast warns only while streaming; the level is saved regardless.
        if (activity.getAppState().isStreamingState())
            Toast.makeText(activity, activity.getString(R.string.new_settings_message2), Toast.LENGTH_LONG).show();

        SettingsStore state = activity.getAppState();
        String lastVideoQuality = String.valueOf(editable);
        // Any text other than the low or medium label, including empty text or "null" from a null
        // editable, keeps this default of 0; for example the medium label gives 1.
        int quality = 0;
        if (Intrinsics.areEqual(lastVideoQuality, activity.getString(R.string.low))) {
            quality = 0;
        } else if (Intrinsics.areEqual(lastVideoQuality, activity.getString(R.string.medium))) {
            quality = 1;
        }
        // apply() updates the in-memory prefs at once and writes to disk in the background.
        state.prefs.edit().putInt("videoQualityStreaming", quality).apply();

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

    public VideoQualityWatcher(StreamingActivity activity) {
        super();
        this.activity = activity;
    }
}
