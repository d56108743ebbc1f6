package me.caldedor.xscamera;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import me.caldedor.xscamera.activities.AboutActivity;
import me.caldedor.xscamera.activities.CameraSettingsActivity;
import me.caldedor.xscamera.activities.IconActivity;
import me.caldedor.xscamera.activities.LockSettingsActivity;
import me.caldedor.xscamera.activities.NotificationSettingsActivity;
import me.caldedor.xscamera.activities.PrivacySettingsActivity;
import me.caldedor.xscamera.activities.SettingsActivity;
import me.caldedor.xscamera.activities.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import static android.media.CamcorderProfile.QUALITY_1080P;
import static android.media.CamcorderProfile.QUALITY_480P;
import static android.media.CamcorderProfile.QUALITY_720P;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: each settings screen opened from the settings screen, its stored values and its toggles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode takes tens of seconds on each button ripple
public class SettingsTest {
    private static final String CONTACT = "https://www.facebook.com/groups/examplegroup";
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);

    @Test
    public void camera() {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        addCamera(manager, 0, CameraCharacteristics.LENS_FACING_FRONT, false, QUALITY_480P);
        addCamera(manager, 1, CameraCharacteristics.LENS_FACING_BACK, true, QUALITY_1080P, QUALITY_720P);
        prefs.edit().putInt("cameraMode", 1).putBoolean("withAudio", false).putBoolean("zoom", true)
                .putInt("videoQuality", 1).commit();
        CameraSettingsActivity camera = open(R.id.cl_camera, CameraSettingsActivity.class);
        shadowOf(getMainLooper()).idle();
        assertPair(camera.backCameraButton, camera.frontCameraButton);
        assertPair(camera.audioOffButton, camera.audioOnButton);
        assertPair(camera.zoomOnButton, camera.zoomOffButton);
        assertPair(camera.flashOffButton, camera.flashOnButton);
        // The back camera's qualities, best first; the stored index 1 is HD.
        AutoCompleteTextView quality = (AutoCompleteTextView) camera.tilQuality.getEditText();
        assertEquals(camera.getString(R.string.hd), quality.getText().toString());
        assertEquals(2, quality.getAdapter().getCount());

        quality.setText(quality.getAdapter().getItem(0).toString(), false);
        assertEquals(0, prefs.getInt("videoQuality", -1));
        camera.audioOnButton.performClick();
        camera.zoomOffButton.performClick();
        camera.flashOnButton.performClick();
        assertPair(camera.audioOnButton, camera.audioOffButton);
        assertPair(camera.zoomOffButton, camera.zoomOnButton);
        assertPair(camera.flashOnButton, camera.flashOffButton);
        assertTrue(prefs.getBoolean("withAudio", false) && !prefs.getBoolean("zoom", true)
                && prefs.getBoolean("enableFlash", false));

        // The front camera has its own list and no flash: flash goes off and cannot be chosen.
        camera.frontCameraButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertPair(camera.frontCameraButton, camera.backCameraButton);
        assertEquals(0, prefs.getInt("cameraMode", -1));
        assertEquals(camera.getString(R.string.sd), quality.getText().toString());
        assertEquals(1, quality.getAdapter().getCount());
        assertPair(camera.flashOffButton, camera.flashOnButton);
        assertFalse(camera.flashOnButton.isEnabled() || prefs.getBoolean("enableFlash", true));
        camera.backCameraButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(camera.flashOnButton.isEnabled());
        assertEquals(camera.getString(R.string.fhd), quality.getText().toString());
        back(camera);
    }

    @Test
    public void privacy() {
        prefs.edit().putBoolean("saveToGallery", true).putInt("position", 4).commit();
        PrivacySettingsActivity privacy = open(R.id.cl_privacy, PrivacySettingsActivity.class);
        assertPair(privacy.mbGalleryOn, privacy.mbGalleryOff);
        AutoCompleteTextView position = (AutoCompleteTextView) privacy.tilPosition.getEditText();
        assertEquals(privacy.getString(R.string.bottom_center), position.getText().toString());

        privacy.mbGalleryOff.performClick();
        assertPair(privacy.mbGalleryOff, privacy.mbGalleryOn);
        assertFalse(prefs.getBoolean("saveToGallery", true));
        position.setText(position.getAdapter().getItem(2).toString(), false);
        assertEquals(2, prefs.getInt("position", -1));
        privacy.mbLock.performClick();
        assertEquals(LockSettingsActivity.class.getName(),
                shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notifications() {
        prefs.edit().putBoolean("showToast", false).commit();
        NotificationSettingsActivity notifications = open(R.id.cl_notifications, NotificationSettingsActivity.class);
        assertPair(notifications.mbHideToasts, notifications.mbShowToasts);
        notifications.mbShowToasts.performClick();
        assertTrue(prefs.getBoolean("showToast", false));
        // Tapping the checked button again leaves one of the pair checked.
        notifications.mbShowToasts.performClick();
        assertPair(notifications.mbShowToasts, notifications.mbHideToasts);
        back(notifications);
    }

    @Test
    public void themes() {
        prefs.edit().putInt("theme", 2).commit();
        ThemeActivity themes = open(R.id.cl_themes, ThemeActivity.class);
        assertTrue(themes.radioFacy.isChecked());
        themes.radioTwitty.performClick();
        for (MaterialRadioButton radio : themes.radios) {
            assertEquals(radio == themes.radioTwitty, radio.isChecked());
        }
        assertEquals(4, prefs.getInt("theme", -1));
        // The settings screen now opens in the chosen theme.
        TypedValue colour = new TypedValue();
        settings().getTheme().resolveAttribute(R.attr.colorPrimary, colour, true);
        assertEquals(0xFF1DA1F2, colour.data);
        back(themes);
    }

    @Test
    public void iconNeedsPremium() {
        IconActivity icons = open(R.id.cl_icon, IconActivity.class);
        assertTrue(icons.iconButtons.get(0).isSelected());
        icons.iconButtons.get(3).performClick();
        assertEquals(-1, prefs.getInt("currentIcon", -1));
        assertFalse(icons.iconButtons.get(3).isSelected());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(icons).getNextStartedActivity().getComponent().getClassName());
        back(icons);
    }

    @Test
    public void batteryContactAndAbout() {
        SettingsActivity settings = settings();
        settings.clBattery.performClick();
        Intent battery = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + settings.getPackageName(), battery.getDataString());
        settings.mbContact.performClick();
        assertEquals(CONTACT, shadowOf(settings).getNextStartedActivity().getDataString());

        AboutActivity about = open(settings, R.id.cl_about, AboutActivity.class);
        about.mbContact.performClick();
        Intent contact = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals(CONTACT, contact.getDataString());
        back(about);
        back(settings);
    }

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static <T extends Activity> T open(int row, Class<T> type) {
        return open(settings(), row, type);
    }

    // Taps a row of the settings screen and launches the screen it starts.
    static <T extends Activity> T open(SettingsActivity settings, int row, Class<T> type) {
        settings.findViewById(row).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void back(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    private static void assertPair(MaterialButton checked, MaterialButton unchecked) {
        assertTrue(checked.isChecked());
        assertFalse(unchecked.isChecked());
    }

    private static void addCamera(CameraManager manager, int id, int facing, boolean flash, int... qualities) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(manager).addCamera(String.valueOf(id), characteristics);
        for (int quality : qualities) {
            ShadowCamcorderProfile.addProfile(id, quality,
                    ShadowCamcorderProfile.createProfile(0, quality, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        }
    }
}
