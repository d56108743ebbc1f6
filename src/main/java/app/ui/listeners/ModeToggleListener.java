/*
 * Handles toggle groups on two screens, picked by page: 0 switches between back and front camera
 * on a CameraSettingsActivity, and any other value switches toast display on a
 * NotificationSettingsActivity. For each newly checked button it may show the settings notice
 * toast, stores the choice, and unchecks the paired button. The camera branch also calls
 * setupCamera(true) and then posts a DeferredActions task to the UI thread. It catches and prints
 * any exception from either step, so the toggle callback itself does not throw from them.
 */
package app.ui.listeners;

import app.util.AppHelpers;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.processing.DeferredActions;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.CameraSettingsActivity;
import me.caldedor.xscamera.activities.NotificationSettingsActivity;

public final class ModeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    /**
     * Cast on each event to the activity type the page needs. A wrong pairing throws
     * ClassCastException.
     */
    public final AppCompatActivity activity;
    /**
     * 0 for the camera screen, and any other value for the notification screen.
     */
    public final int page;

    public ModeToggleListener(AppCompatActivity activity, int page) {
        this.page = page;
        this.activity = activity;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        switch (this.page) {
            case 0:
                CameraSettingsActivity cameraSettingsActivity = (CameraSettingsActivity) this.activity;
                Intrinsics.checkNotNullParameter(cameraSettingsActivity, "this$0");
                // Unchecked events (isChecked false) are ignored, so unchecking the opposite button does
                // not loop back into this method.
                if (isChecked) {
                    if (cameraSettingsActivity.getSettings().shouldShowSettingsNotice()) {
                        Toast.makeText(cameraSettingsActivity, cameraSettingsActivity.getString(R.string.new_settings_message), Toast.LENGTH_LONG).show();
                    }
                    if (checkedId == R.id.mb_back_camera) {
                        // The back camera stores cameraMode 1 and the front camera stores 0. Both
                        // write through the preference editor with apply rather than through
                        // AppHelpers.savePreference.
                        cameraSettingsActivity.getSettings().prefs.edit().putInt("cameraMode", 1).apply();
                        MaterialButton materialButton = cameraSettingsActivity.frontCameraButton;
                        if (materialButton != null) {
                            materialButton.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbFront");
                            throw null;
                        }
                        // Both camera branches set the settings' camera mode to 0 and call
                        // setupCamera(true). A failure there is printed, and the method goes on to
                        // the UI-thread step below.
                        cameraSettingsActivity.getSettings().setCameraMode(0);
                        try {
                            cameraSettingsActivity.setupCamera(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (checkedId == R.id.mb_front_camera) {
                        cameraSettingsActivity.getSettings().prefs.edit().putInt("cameraMode", 0).apply();
                        MaterialButton materialButton2 = cameraSettingsActivity.backCameraButton;
                        if (materialButton2 != null) {
                            materialButton2.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbBack");
                            throw null;
                        }
                        cameraSettingsActivity.getSettings().setCameraMode(0);
                        try {
                            cameraSettingsActivity.setupCamera(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This runs after either camera choice, and also when the checked id matches
                    // neither button, as long as isChecked is true.
                    try {
                        // The task is built from the activity and the value 22 and queued with
                        // runOnUiThread. When this method already runs on the UI thread, it runs
                        // at once.
                        cameraSettingsActivity.runOnUiThread(new DeferredActions(cameraSettingsActivity, 22));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                // On the notification page, mb_hide_toast stores showToast as false and unchecks
                // mbShowToasts; mb_show_toast stores true and unchecks mbHideToasts.
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) this.activity;
                Intrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
                // As on the camera page, only the checked event acts, so unchecking the partner
                // button does not save again.
                if (isChecked) {
                    if (notificationSettingsActivity.getSettings().shouldShowSettingsNotice()) {
                        Toast.makeText(notificationSettingsActivity, notificationSettingsActivity.getString(R.string.new_settings_message), Toast.LENGTH_LONG).show();
                    }
                    if (checkedId == R.id.mb_hide_toast) {
                        AppHelpers.savePreference(notificationSettingsActivity.getSettings().prefs, "showToast", false);
                        MaterialButton materialButton3 = notificationSettingsActivity.mbShowToasts;
                        if (materialButton3 != null) {
                            materialButton3.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbShowToasts");
                            throw null;
                        }
                    } else if (checkedId == R.id.mb_show_toast) {
                        AppHelpers.savePreference(notificationSettingsActivity.getSettings().prefs, "showToast", true);
                        MaterialButton materialButton4 = notificationSettingsActivity.mbHideToasts;
                        if (materialButton4 != null) {
                            materialButton4.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbHideToasts");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
