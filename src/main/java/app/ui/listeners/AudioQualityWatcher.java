/*
 * Turns the text of an audio quality field in StreamingActivity into a level from 0 to 2 after
 * each edit and saves it under "audioQualityStreaming" in the SettingsStore prefs. Only
 * afterTextChanged does any work, and the activity passed to the constructor is the only state it
 * uses.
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

public final class AudioQualityWatcher implements TextWatcher {
    public final StreamingActivity activity;


    @Override
    public void afterTextChanged(@Nullable Editable editable) {

        // The toast appears only while streaming; the new level is saved either way.
        if (activity.getAppState().isStreamingState())
            Toast.makeText(activity, activity.getString(R.string.new_settings_message2), Toast.LENGTH_LONG).show();

        SettingsStore state = activity.getAppState();
        // String.valueOf turns a null editable into "null", which matches no label.
        String lastAudioQuality = String.valueOf(editable);

        // Text matching none of the three labels, empty text included, keeps this default of 0,
        // the same value as the low label; the medium label gives 1 and the high label gives 2.
        int quality = 0;

        if (Intrinsics.areEqual(lastAudioQuality, activity.getString(R.string.low))) {
            quality = 0;
        } else if (Intrinsics.areEqual(lastAudioQuality, activity.getString(R.string.medium))) {
            quality = 1;
        } else if (Intrinsics.areEqual(lastAudioQuality, activity.getString(R.string.high))) {
            quality = 2;
        }
        // apply() updates the in-memory prefs at once and writes to disk in the background.
        state.prefs.edit().putInt("audioQualityStreaming", quality).apply();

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


    public AudioQualityWatcher(StreamingActivity activity) {
        super();
        this.activity = activity;
    }

}
