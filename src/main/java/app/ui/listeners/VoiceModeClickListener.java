/*
 * Handles two buttons on the voice-commands screen, with the action value choosing which. Action 0
 * shows a premium-required dialog that cannot be cancelled. Every other value selects listen mode
 * 1: it saves the mode in preferences, then shows clap as active by making the clap button opaque
 * and dimming whistle, the reverse of ListeningToggleClickListener's mode 0.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.VoiceCommandsActivity;

public final class VoiceModeClickListener implements View.OnClickListener {
    public final VoiceCommandsActivity activity;
    public final int action;
    
    public VoiceModeClickListener(final VoiceCommandsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final VoiceCommandsActivity voiceActivity = this.activity;
                Intrinsics.checkNotNullParameter(voiceActivity, "this$0");
                // The mode is saved with apply() before any button is touched, so a missing button
                // still leaves the new mode stored.
                voiceActivity.getPrefs().prefs.edit().putInt("listenMode", 1).apply();
                final View btnClap2 = voiceActivity.btnClap;
                // Clap is checked before whistle, so a missing whistle button throws after the
                // clap alpha has already changed.
                if (btnClap2 != null) {
                    btnClap2.setAlpha(1.0f);
                    final View btnWhistle2 = voiceActivity.btnWhistle;
                    if (btnWhistle2 != null) {
                        btnWhistle2.setAlpha(0.5f);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("btnWhistle");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("btnClap");
                throw null;
            }
            case 0: {
                final VoiceCommandsActivity voiceActivity = this.activity;
                Intrinsics.checkNotNullParameter(voiceActivity, "this$0");
                // A single positive button passes the activity to PremiumSettingsListener with 3;
                // no negative button is added, and setCancelable(false) blocks back and outside
                // taps.
                final MaterialAlertDialogBuilder setPositiveButton = new MaterialAlertDialogBuilder(voiceActivity, R.style.MaterialAlertDialogCustomStyle).setTitle(voiceActivity.getString(R.string.premium_required_title)).setMessage(voiceActivity.getString(R.string.premium_required)).setPositiveButton(voiceActivity.getString(R.string.go_settings), new PremiumSettingsListener(voiceActivity, 3));
                Intrinsics.checkNotNullExpressionValue(setPositiveButton, "MaterialAlertDialogBuild\u2026h()\n                    }");
                setPositiveButton.setCancelable(false);
                // On a finishing activity nothing is shown and the tap has no effect; the case has
                // no break, but it is the last in the switch, so nothing else runs.
                if (!voiceActivity.isFinishing()) {
                    setPositiveButton.show();
                    return;
                }
            }
        }
    }
}
