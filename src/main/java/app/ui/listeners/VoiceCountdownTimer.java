/*
 * Runs a three-second countdown on the start-listening button of VoiceCommandsActivity, ticking
 * once per second. Each tick writes the remaining whole seconds as the button text. When it
 * finishes, the button becomes clickable and focusable and shows the stop-listening text, a
 * voice-over-off icon and a red background. A long toast then reports which listening mode
 * started, based on the prefs mode. Every access checks btnStartListening and throws if that view
 * was never bound.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.VoiceCommandsActivity;

public final class VoiceCountdownTimer extends CountDownTimer {
    /**
     * Activity whose button and prefs the timer updates. It is held for as long as the timer
     * lives.
     */
    public final VoiceCommandsActivity activity;

    public VoiceCountdownTimer(VoiceCommandsActivity activity) {
        // 3000 ms in total, with 1000 ms between ticks.
        super(3000L, 1000L);
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        TextView textView = this.activity.btnStartListening;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
            throw null;
        }
        // The button is set clickable and focusable before its text and look change.
        textView.setClickable(true);
        TextView textView2 = this.activity.btnStartListening;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
            throw null;
        }
        textView2.setFocusable(true);
        VoiceCommandsActivity voiceCommandsActivity = this.activity;
        TextView textView3 = voiceCommandsActivity.btnStartListening;
        if (textView3 != null) {
            textView3.setText(voiceCommandsActivity.getString(R.string.stop_listening));
            VoiceCommandsActivity voiceCommandsActivity2 = this.activity;
            MaterialButton materialButton = voiceCommandsActivity2.btnStartListening;
            if (materialButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                throw null;
            }
            materialButton.setIcon(ContextCompat.getDrawable(voiceCommandsActivity2, R.drawable.ic_baseline_voice_over_off_24));
            VoiceCommandsActivity voiceCommandsActivity3 = this.activity;
            MaterialButton materialButton2 = voiceCommandsActivity3.btnStartListening;
            if (materialButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                throw null;
            }
            materialButton2.setBackgroundColor(ContextCompat.getColor(voiceCommandsActivity3, R.color.red));
            // Mode 0 selects the listening_started_whistle message, and any other mode selects
            // listening_started_clap.
            if (this.activity.getPrefs().getMode() == 0) {
                Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.listening_started_whistle), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.listening_started_clap), Toast.LENGTH_LONG).show();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
            throw null;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.activity.btnStartListening;
        if (textView != null) {
            // Integer division plus one rounds the remaining time up: 2400 ms gives 2 + 1 = 3,
            // 1400 ms gives 2, and 400 ms gives 1. The label therefore never shows 0 before
            // onFinish replaces it.
            textView.setText(String.valueOf((millisUntilFinished / 1000) + 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
            throw null;
        }
    }
}
