/*
 * Checks the RTSP port typed into StreamingActivity.etRtspPort after each edit. A port from 1024
 * to 65535 is stored both in the app state and under "rtsp_port" in the default shared
 * preferences. An empty, out-of-range or unparsable entry instead sets the app state's port to
 * "8086" and shows an error on the field. Only afterTextChanged has a body.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.StreamingActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RtspPortWatcher implements TextWatcher {


    public final StreamingActivity activity;


    @Override
    public void afterTextChanged(@Nullable Editable editable) {

        // Reads the field itself rather than the editable. Empty text, and digits past an int's
        // range, count as invalid. For example, "80" is invalid and "8080" is valid.
        boolean portCheck;
        try {
            // The empty check runs first, so parseInt never sees empty text; both bounds are
            // inclusive, so 1024 and 65535 pass while 1023 and 65536 fail, and "-5" parses but
            // fails the lower bound.
            portCheck = activity.etRtspPort.getText().toString().isEmpty() || Integer.parseInt(activity.etRtspPort.getText().toString()) < 1024
                    || Integer.parseInt(activity.etRtspPort.getText().toString()) > 65535;
        } catch (NumberFormatException e) {
            // Text with non-digits, such as "80a", also ends up here and counts as invalid.
            portCheck = true;
        }

        if (!portCheck) {
            //is a valid port

            activity.etRtspPort.setError(null);

            if (activity.getAppState().isStreamingState())
                Toast.makeText(activity, activity.getString(R.string.new_settings_message2), Toast.LENGTH_LONG).show();

            activity.getAppState().setRtspPort(String.valueOf(editable));

            // The port is written a second time, to the default SharedPreferences under
            // "rtsp_port", and apply() saves it in the background.
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            Intrinsics.checkNotNullExpressionValue(edit, "getDefaultSharedPreferen\u2026StreamingActivity).edit()");
            edit.putString("rtsp_port", String.valueOf(editable));
            edit.apply();

        } else {
            //is an invalid port

            activity.getAppState().setRtspPort("8086");
            // The invalid branch never writes "rtsp_port", so the last valid port stays in the
            // preferences while the app state holds "8086".
            activity.etRtspPort.setError(activity.getString(R.string.port_between));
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

    public RtspPortWatcher(StreamingActivity activity) {
        super();
        this.activity = activity;
    }

}
