/*
 * Handles checks in two on/off toggle pairs on the camera settings screen, with page choosing the
 * pair: 0 drives the zoom pair and any other value drives the flash pair. When a button becomes
 * checked, the listener may first show a long settings-notice toast. It then saves the matching
 * boolean preference and unchecks the partner button by hand, so only the newly chosen button of
 * the pair stays checked. The activity's button fields must be bound before any check event,
 * because a null one throws an uninitialized-property exception.
 */
package app.ui.listeners;

import app.util.AppHelpers;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.CameraSettingsActivity;

public final class CameraOptionToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    /**
     * Activity that owns the settings and the button fields this listener reads and unchecks.
     */
    public final CameraSettingsActivity activity;
    /**
     * Selects the button pair: 0 for zoom, and any other value for flash.
     */
    public final int page;

    public CameraOptionToggleListener(CameraSettingsActivity activity, int page) {
        this.page = page;
        this.activity = activity;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        switch (this.page) {
            case 0:
                CameraSettingsActivity cameraSettingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(cameraSettingsActivity, "this$0");
                // Only the check event saves. The isChecked false callback raised by unchecking the
                // opposite button returns at once.
                if (isChecked) {
                    // The notice toast comes before the save and shows whenever
                    // shouldShowSettingsNotice returns true, even if checkedId matches neither
                    // button below.
                    if (cameraSettingsActivity.getSettings().shouldShowSettingsNotice()) {
                        Toast.makeText(cameraSettingsActivity, cameraSettingsActivity.getString(R.string.new_settings_message), Toast.LENGTH_LONG).show();
                    }
                    // Checking the off button stores zoom as false and unchecks the on button, and
                    // the next branch mirrors this with true. A checkedId outside the pair saves
                    // nothing.
                    if (checkedId == R.id.mb_zoom_off) {
                        AppHelpers.savePreference(cameraSettingsActivity.getSettings().prefs, "zoom", false);
                        MaterialButton materialButton = cameraSettingsActivity.zoomOnButton;
                        if (materialButton != null) {
                            materialButton.setChecked(false);
                        } else {
                            // A null button field means the activity has not bound that view yet.
                            // The call throws and names the missing property.
                            Intrinsics.throwUninitializedPropertyAccessException("mbZoomOn");
                            throw null;
                        }
                    } else if (checkedId == R.id.mb_zoom_on) {
                        AppHelpers.savePreference(cameraSettingsActivity.getSettings().prefs, "zoom", true);
                        MaterialButton materialButton2 = cameraSettingsActivity.zoomOffButton;
                        if (materialButton2 != null) {
                            materialButton2.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbZoomOff");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            default:
                // The flash pair follows the same steps as the zoom pair, writing the enableFlash
                // preference instead.
                CameraSettingsActivity cameraSettingsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(cameraSettingsActivity2, "this$0");
                // As in the zoom case, the callback for the button being unchecked does nothing.
                if (isChecked) {
                    if (cameraSettingsActivity2.getSettings().shouldShowSettingsNotice()) {
                        Toast.makeText(cameraSettingsActivity2, cameraSettingsActivity2.getString(R.string.new_settings_message), Toast.LENGTH_LONG).show();
                    }
                    if (checkedId == R.id.mb_flash_off) {
                        AppHelpers.savePreference(cameraSettingsActivity2.getSettings().prefs, "enableFlash", false);
                        MaterialButton materialButton3 = cameraSettingsActivity2.flashOnButton;
                        if (materialButton3 != null) {
                            materialButton3.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbFlashOn");
                            throw null;
                        }
                    } else if (checkedId == R.id.mb_flash_on) {
                        AppHelpers.savePreference(cameraSettingsActivity2.getSettings().prefs, "enableFlash", true);
                        MaterialButton materialButton4 = cameraSettingsActivity2.flashOffButton;
                        if (materialButton4 != null) {
                            materialButton4.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbFlashOff");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
