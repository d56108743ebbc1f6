/*
 * Handles toggle groups on three settings screens, chosen by settingsPage: 0 is the audio pair on
 * the camera screen, 1 the lock-screen pair on the lock settings screen, and any other value the
 * save-to-gallery pair on the privacy screen. On a newly checked button it stores a boolean
 * preference and unchecks the partner button. The audio and gallery pages show the settings notice
 * toast first. The lock page does not. Instead it ties the lock to the passcode field, enabling or
 * disabling its input layout and turning the lock on only with a four-character passcode.
 */
package app.ui.listeners;

import app.util.AppHelpers;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.CameraSettingsActivity;
import me.caldedor.xscamera.activities.LockSettingsActivity;
import me.caldedor.xscamera.activities.PrivacySettingsActivity;

public final class SettingsToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    /**
     * Cast per page to that screen's activity type. An activity that does not match its page
     * throws ClassCastException on the first check.
     */
    public final AppCompatActivity activity;
    /**
     * 0 for audio, 1 for lock, and any other value for gallery.
     */
    public final int settingsPage;

    public SettingsToggleListener(AppCompatActivity activity, int settingsPage) {
        this.settingsPage = settingsPage;
        this.activity = activity;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        switch (this.settingsPage) {
            case 0:
                CameraSettingsActivity cameraSettingsActivity = (CameraSettingsActivity) this.activity;
                Intrinsics.checkNotNullParameter(cameraSettingsActivity, "this$0");
                // Only the newly checked button acts. The callback with isChecked false does nothing, so
                // the setChecked(false) calls below re-enter here harmlessly.
                if (isChecked) {
                    // The toast appears on every check while shouldShowSettingsNotice returns
                    // true, before the preference is written.
                    if (cameraSettingsActivity.getSettings().shouldShowSettingsNotice()) {
                        Toast.makeText(cameraSettingsActivity, cameraSettingsActivity.getString(R.string.new_settings_message), Toast.LENGTH_LONG).show();
                    }
                    // mb_audio_off saves withAudio as false and unchecks the on button;
                    // mb_audio_on saves true and unchecks the off button. Other ids save nothing.
                    if (checkedId == R.id.mb_audio_off) {
                        AppHelpers.savePreference(cameraSettingsActivity.getSettings().prefs, "withAudio", false);
                        MaterialButton materialButton = cameraSettingsActivity.audioOnButton;
                        if (materialButton != null) {
                            materialButton.setChecked(false);
                        } else {
                            // The property name passed here identifies which view field was never
                            // bound.
                            Intrinsics.throwUninitializedPropertyAccessException("mbAudioOn");
                            throw null;
                        }
                    } else if (checkedId == R.id.mb_audio_on) {
                        AppHelpers.savePreference(cameraSettingsActivity.getSettings().prefs, "withAudio", true);
                        MaterialButton materialButton2 = cameraSettingsActivity.audioOffButton;
                        if (materialButton2 != null) {
                            materialButton2.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbAudioOff");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 1:
                LockSettingsActivity lockSettingsActivity = (LockSettingsActivity) this.activity;
                Intrinsics.checkNotNullParameter(lockSettingsActivity, "this$0");
                // Unlike the audio and gallery pages, the lock page shows no notice toast.
                if (isChecked) {
                    // Turning the lock off saves lockScreen as false, unchecks the on button and
                    // disables the passcode input layout.
                    if (checkedId == R.id.mb_lock_off) {
                        AppHelpers.savePreference(lockSettingsActivity.getSettings().prefs, "lockScreen", false);
                        MaterialButton materialButton3 = lockSettingsActivity.mbLockOn;
                        if (materialButton3 != null) {
                            materialButton3.setChecked(false);
                            TextInputLayout textInputLayout = lockSettingsActivity.tilPasscode;
                            // The input layout is checked only after the on button has already
                            // been unchecked, so a missing layout throws after that change.
                            if (textInputLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tilPasscode");
                                throw null;
                            }
                            textInputLayout.setEnabled(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbLockOn");
                            throw null;
                        }
                    } else if (checkedId == R.id.mb_lock_on) {
                        AppCompatEditText appCompatEditText = lockSettingsActivity.etPasscode;
                        if (appCompatEditText != null) {
                            // The lock is saved as on only when the passcode holds exactly four
                            // characters. With any other length, the preference is left untouched
                            // and the off button checked again, but the passcode field is still
                            // enabled so one can be entered.
                            if (String.valueOf(appCompatEditText.getText()).length() == 4) {
                                // Example: with "1234" typed, lockScreen is saved as true and
                                // mbLockOff is unchecked. With "12" typed, this branch writes
                                // nothing and checks mbLockOff again.
                                AppHelpers.savePreference(lockSettingsActivity.getSettings().prefs, "lockScreen", true);
                                MaterialButton materialButton4 = lockSettingsActivity.mbLockOff;
                                if (materialButton4 != null) {
                                    materialButton4.setChecked(false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mbLockOff");
                                    throw null;
                                }
                            } else {
                                lockSettingsActivity.mbLockOff.setChecked(true);
                            }
                            TextInputLayout textInputLayout2 = lockSettingsActivity.tilPasscode;
                            if (textInputLayout2 != null) {
                                // The layout is enabled on both outcomes of the length check.
                                textInputLayout2.setEnabled(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tilPasscode");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etPasscode");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            default:
                // The gallery page follows the audio pattern with the saveToGallery preference.
                PrivacySettingsActivity privacySettingsActivity = (PrivacySettingsActivity) this.activity;
                Intrinsics.checkNotNullParameter(privacySettingsActivity, "this$0");
                if (isChecked) {
                    if (privacySettingsActivity.getSettings().shouldShowSettingsNotice()) {
                        Toast.makeText(privacySettingsActivity, privacySettingsActivity.getString(R.string.new_settings_message), Toast.LENGTH_LONG).show();
                    }
                    // mb_gallery_off stores false and unchecks mbGalleryOn; mb_gallery_on stores
                    // true and unchecks mbGalleryOff. Any other id stores nothing.
                    if (checkedId == R.id.mb_gallery_off) {
                        AppHelpers.savePreference(privacySettingsActivity.getSettings().prefs, "saveToGallery", false);
                        MaterialButton materialButton5 = privacySettingsActivity.mbGalleryOn;
                        if (materialButton5 != null) {
                            materialButton5.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbGalleryOn");
                            throw null;
                        }
                    } else if (checkedId == R.id.mb_gallery_on) {
                        AppHelpers.savePreference(privacySettingsActivity.getSettings().prefs, "saveToGallery", true);
                        MaterialButton materialButton6 = privacySettingsActivity.mbGalleryOff;
                        if (materialButton6 != null) {
                            materialButton6.setChecked(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mbGalleryOff");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
