/*
 * Lets the user set camera facing, audio, flash, zoom and recording quality, all kept in one
 * SettingsStore. onCreate inflates the layout and creates the store. It then shows each stored
 * toggle value and only afterwards attaches the toggle listeners. The quality list depends on the
 * cameras available, so QualityLoader fills it asynchronously once ProcessCameraProvider is ready.
 * QualityWatcher stores the index of each chosen quality. setupCamera can run again with reset to
 * refill the list and store its first entry.
 */
package me.caldedor.xscamera.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import me.caldedor.xscamera.R;

import app.prefs.SettingsStore;

import app.ui.listeners.CameraOptionToggleListener;
import app.ui.listeners.ModeToggleListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.QualityLoader;
import app.ui.listeners.SettingsToggleListener;

import org.jetbrains.annotations.Nullable;

public final class CameraSettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    // The settings this screen edits; getSettings() and the flash check read the same store.
    public SettingsStore cameraSettings;

    public MaterialToolbar toolbar;
    public MaterialButtonToggleGroup tbCamera;
    public MaterialButton frontCameraButton;
    public MaterialButton backCameraButton;
    public MaterialButtonToggleGroup tbAudio;
    public MaterialButton audioOffButton;
    public MaterialButton audioOnButton;
    public MaterialButtonToggleGroup tbFlash;
    public MaterialButton flashOffButton;
    public MaterialButton flashOnButton;
    public MaterialButtonToggleGroup tbZoom;
    public MaterialButton zoomOffButton;
    public MaterialButton zoomOnButton;
    public TextInputLayout tilQuality;

    public final SettingsStore getSettings() {
        return this.cameraSettings;
    }

    /**
     * The flash buttons are exposed so code outside the class can read or change their checked
     * state.
     */
    public final MaterialButton getMbFlashOn() {
        return this.flashOnButton;
    }

    public final MaterialButton getMbFlashOff() {
        return this.flashOffButton;
    }

    /**
     * Fills the quality list from the cameras of the stored facing once the provider is ready; reset
     * shows and stores the first quality instead of the stored one.
     */
    public final void setupCamera(final boolean reset) {
        // ProcessCameraProvider.getInstance returns a future, and the provider is not usable until
        // it completes.
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The main executor runs QualityLoader on the UI thread, where it can touch the dropdown;
        // reset is passed through unchanged.
        future.addListener(new QualityLoader(future, this, reset), ContextCompat.getMainExecutor(this));
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_camera_settings);
        // Created before any getSettings call below; until this line getSettings returns null.
        this.cameraSettings = new SettingsStore(this);

        // Bind views
        this.toolbar = this.findViewById(R.id.toolbar);
        this.tbCamera = this.findViewById(R.id.tb_camera);
        this.frontCameraButton = this.findViewById(R.id.mb_front_camera);
        this.backCameraButton = this.findViewById(R.id.mb_back_camera);
        this.tbAudio = this.findViewById(R.id.tb_audio);
        this.audioOffButton = this.findViewById(R.id.mb_audio_off);
        this.audioOnButton = this.findViewById(R.id.mb_audio_on);
        this.tbFlash = this.findViewById(R.id.tb_flash);
        this.flashOffButton = this.findViewById(R.id.mb_flash_off);
        this.flashOnButton = this.findViewById(R.id.mb_flash_on);
        this.tbZoom = this.findViewById(R.id.tb_zoom);
        this.zoomOffButton = this.findViewById(R.id.mb_zoom_off);
        this.zoomOnButton = this.findViewById(R.id.mb_zoom_on);
        this.tilQuality = this.findViewById(R.id.til_quality);

        this.toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 1));

        // Each pair shows its stored value with exactly one button checked, before the listeners
        // are added, so restoring does not store anything.
        final boolean front = this.getSettings().getCameraType() == 0;
        // Camera type 0 checks the front button; any other stored value checks the back one.
        this.frontCameraButton.setChecked(front);
        this.backCameraButton.setChecked(!front);
        // Audio defaults to on when nothing is stored.
        final boolean audio = this.getSettings().prefs.getBoolean("withAudio", true);
        this.audioOnButton.setChecked(audio);
        this.audioOffButton.setChecked(!audio);
        // Flash and zoom default to off when nothing is stored.
        final boolean flash = this.getSettings().prefs.getBoolean("enableFlash", false);
        this.flashOnButton.setChecked(flash);
        this.flashOffButton.setChecked(!flash);
        final boolean zoom = this.getSettings().prefs.getBoolean("zoom", false);
        this.zoomOnButton.setChecked(zoom);
        this.zoomOffButton.setChecked(!zoom);

        this.tbCamera.addOnButtonCheckedListener(new ModeToggleListener(this, 0));
        this.tbAudio.addOnButtonCheckedListener(new SettingsToggleListener(this, 0));
        this.tbZoom.addOnButtonCheckedListener(new CameraOptionToggleListener(this, 0));
        this.tbFlash.addOnButtonCheckedListener(new CameraOptionToggleListener(this, 1));

        // false keeps the stored quality rather than resetting to the first entry.
        this.setupCamera(false);
    }

    /**
     * Stores the index of the chosen quality in the list the dropdown was filled from.
     */
    public static final class QualityWatcher implements TextWatcher {
        public final CameraSettingsActivity activity;
        /**
         * The quality names in the order the dropdown shows them; the stored index refers to this
         * order.
         */
        public final List<String> names;

        public QualityWatcher(CameraSettingsActivity activity, List<String> names) {
            this.activity = activity;
            this.names = names;
        }

        @Override
        public void afterTextChanged(@Nullable Editable editable) {
            // The notice toast appears only when shouldShowSettingsNotice is true, and comes
            // before the new index is stored.
            if (activity.getSettings().shouldShowSettingsNotice())
                Toast.makeText(activity, activity.getString(R.string.new_settings_message), Toast.LENGTH_LONG).show();

            // indexOf compares the shown text with each name: a text not in names stores -1, and
            // with duplicates the first match wins, e.g. "HD" in [FHD, HD, SD] stores 1.
            activity.getSettings().setQualityIndex(names.indexOf(String.valueOf(editable)));
        }

        /**
         * The other TextWatcher callbacks are required by the interface and do nothing.
         */
        @Override
        public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {
        }
    }
}
