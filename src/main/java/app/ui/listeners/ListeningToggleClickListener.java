/*
 * Handles two buttons on the voice-commands screen, with the action value choosing which. Action 0
 * toggles listening: it refuses while CameraService reports a recording, then reads the
 * listeningServiceIsRunning preference to decide between starting and stopping. Starting needs
 * every entry in the activity's permissions list granted plus overlay permission; otherwise a
 * dialog offers to grant them. Any other action stores listen mode 0. Both paths read the
 * activity's button fields, and a field that is still null throws
 * UninitializedPropertyAccessException.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.VoiceCommandsActivity;
import me.caldedor.xscamera.services.CameraService;
import me.caldedor.xscamera.services.ListeningService;

public final class ListeningToggleClickListener implements View.OnClickListener {
    public final VoiceCommandsActivity activity;
    /**
     * 0 selects the listening toggle; every other value, negatives included, runs the default
     * branch.
     */
    public final int action;
    
    public ListeningToggleClickListener(final VoiceCommandsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final VoiceCommandsActivity voiceActivity = this.activity;
                Intrinsics.checkNotNullParameter(voiceActivity, "this$0");
                final CameraService.Controller cameraController = CameraService.controller;
                final Context applicationContext = voiceActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // An active camera recording blocks the toggle entirely: the user sees a short
                // toast and neither the service nor the buttons change.
                if (cameraController.isRecording(applicationContext)) {
                    Toast.makeText(voiceActivity.getApplicationContext(), voiceActivity.getString(R.string.camera_already_running), Toast.LENGTH_SHORT).show();
                }
                else {
                    final ListeningService.ServiceController controller = ListeningService.controller;
                    // The stored flag decides the branch, not a query of the service; false is
                    // assumed when the key was never written, so the first tap always tries to
                    // start.
                    final boolean listening = controller.getSettings().prefs.getBoolean("listeningServiceIsRunning", false);
                    if (!listening) {
                        final ArrayList<String> permissions = voiceActivity.permissions;
                        if (permissions == null) {
                            // The Kotlin helper always throws, so the throw null after it is never
                            // reached; the same holds for every such pair below.
                            Intrinsics.throwUninitializedPropertyAccessException("permissions");
                            throw null;
                        }
                        // All-or-nothing check: the loop stops at the first permission not
                        // granted, and an empty list counts as fully granted.
                        boolean granted = true;
                        for (final String permission : permissions) {
                            if (ContextCompat.checkSelfPermission(voiceActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                                break;
                            }
                        }
                        // Overlay permission is required on top of the runtime permissions; if
                        // either check fails the code shows the dialog instead of starting.
                        if (granted && Settings.canDrawOverlays(voiceActivity)) {
                            // The controller is called before the screen changes, and nothing
                            // below depends on a result from it.
                            controller.startAfterCountdown(voiceActivity);
                            final View btnStartListening = voiceActivity.btnStartListening;
                            if (btnStartListening == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                                throw null;
                            }
                            // The start button is made unclickable and unfocusable and loses its
                            // icon, so further taps are not delivered while listening starts.
                            btnStartListening.setClickable(false);
                            final View btnStartListening2 = voiceActivity.btnStartListening;
                            if (btnStartListening2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                                throw null;
                            }
                            btnStartListening2.setFocusable(false);
                            final MaterialButton btnStartListening3 = voiceActivity.btnStartListening;
                            if (btnStartListening3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                                throw null;
                            }
                            btnStartListening3.setIcon(null);
                            final View btnWhistle = voiceActivity.btnWhistle;
                            if (btnWhistle == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnWhistle");
                                throw null;
                            }
                            // Both mode buttons are disabled so the listen mode cannot change
                            // while listening is active; the stop branch enables them again.
                            btnWhistle.setEnabled(false);
                            final View btnClap = voiceActivity.btnClap;
                            if (btnClap == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnClap");
                                throw null;
                            }
                            btnClap.setEnabled(false);
                            // A new VoiceCountdownTimer is created and started on each successful
                            // start; the return skips the shared return at the end of case 0.
                            new VoiceCountdownTimer(voiceActivity).start();
                            return;
                        }
                        else {
                            // The decline button reuses the shared voiceCommandsDismisser, which
                            // only closes the dialog; the positive button hands the activity to
                            // GrantPermissionsListener with 2.
                            final AlertDialog.Builder setPositiveButton = new MaterialAlertDialogBuilder(voiceActivity, R.style.MaterialAlertDialogCustomStyle).setMessage(voiceActivity.getString(R.string.permissions_message)).setNegativeButton(voiceActivity.getString(R.string.decline), DismissDialogClickListener.voiceCommandsDismisser).setPositiveButton(voiceActivity.getString(R.string.grant_permissions), new GrantPermissionsListener(voiceActivity, 2));
                            Intrinsics.checkNotNullExpressionValue(setPositiveButton, "MaterialAlertDialogBuild\u2026                        }");
                            // On a finishing activity the dialog is not shown, and the tap then
                            // has no visible effect.
                            if (!voiceActivity.isFinishing()) {
                                setPositiveButton.show();
                            }
                            return;
                        }
                    }
                    else {
                        // Stopping is the other half of the toggle: the controller stops the
                        // service, then the button text, icon, mode buttons and background are put
                        // back to their idle state.
                        controller.stop(voiceActivity);
                        final TextView btnStartListening = voiceActivity.btnStartListening;
                        if (btnStartListening == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                            throw null;
                        }
                        btnStartListening.setText(voiceActivity.getString(R.string.start_listening));
                        final MaterialButton btnStartListening2 = voiceActivity.btnStartListening;
                        if (btnStartListening2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                            throw null;
                        }
                        btnStartListening2.setIcon(ContextCompat.getDrawable(voiceActivity, R.drawable.ic_baseline_record_voice_over_24));
                        final View btnWhistle2 = voiceActivity.btnWhistle;
                        if (btnWhistle2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnWhistle");
                            throw null;
                        }
                        btnWhistle2.setEnabled(true);
                        final View btnClap2 = voiceActivity.btnClap;
                        if (btnClap2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnClap");
                            throw null;
                        }
                        btnClap2.setEnabled(true);
                        final MaterialButton btnStartListening3 = voiceActivity.btnStartListening;
                        if (btnStartListening3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                            throw null;
                        }
                        btnStartListening3.setBackgroundColor(ContextCompat.getColor(voiceActivity, R.color.colorPrimary));
                    }
                }
                return;
            }
            // Stores listen mode 0 with apply(), which writes in the background, then shows
            // whistle as active by dimming clap to half alpha; VoiceModeClickListener does the
            // reverse for mode 1.
            default: {
                final VoiceCommandsActivity voiceActivity = this.activity;
                Intrinsics.checkNotNullParameter(voiceActivity, "this$0");
                voiceActivity.getPrefs().prefs.edit().putInt("listenMode", 0).apply();
                final View btnClap3 = voiceActivity.btnClap;
                if (btnClap3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnClap");
                    throw null;
                }
                btnClap3.setAlpha(0.5f);
                final View btnWhistle3 = voiceActivity.btnWhistle;
                if (btnWhistle3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnWhistle");
                    throw null;
                }
                btnWhistle3.setAlpha(1.0f);
                return;
            }
        }
    }
}
