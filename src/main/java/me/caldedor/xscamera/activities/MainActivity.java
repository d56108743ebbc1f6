package me.caldedor.xscamera.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.services.CameraService;

import app.prefs.SettingsStore;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.PermissionRequestClickListener;
import app.ui.listeners.ReviewFlowClickListener2;

/**
 * The launcher. The lock and, on a first run, the intro come before it; then it starts and stops
 * recording and opens the video list, the schedulers and settings.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int ZERO = 0;
    public ArrayList<String> permissions;
    public ActivityResultLauncher<String[]> permissionsLauncher;
    public MaterialButton btnRecord;
    public SettingsStore settings;

    public final SettingsStore getSettings() {
        return settings;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new SettingsStore(this);
        // With the lock on, the keypad comes first; a right code opens this screen again.
        if (settings.prefs.getBoolean("lockScreen", false) && !getIntent().getBooleanExtra("fromLockScreen", false)) {
            startActivity(new Intent(this, LockActivity.class));
            finish();
            return;
        }
        // A first run shows the intro, whose last page opens this screen.
        if (!settings.prefs.getBoolean("introPassed", false)) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        btnRecord = findViewById(R.id.mb_record);
        btnRecord.setOnClickListener(view -> toggleRecording());
        findViewById(R.id.mb_videos).setOnClickListener(view -> startActivity(new Intent(this, VideoListActivity.class)));
        findViewById(R.id.mb_schedulers).setOnClickListener(view -> startActivity(new Intent(this, SchedulersActivity.class)));
        findViewById(R.id.mb_settings).setOnClickListener(new ClickHandler(this, 1));

        permissions = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        // Below Android 10 (API 29) a recording is written to shared storage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Once every permission is granted, the recording that asked for them starts.
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (!result.containsValue(false)) {
                toggleRecording();
            }
        });

        // Each opening is a step towards the review prompt; "not so much" counts again from 0.
        int step = settings.prefs.getInt("introStep", 0) + 1;
        settings.setIntroStep(step);
        if (step >= 10 && !settings.prefs.getBoolean("hasReviewed", false)) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            manager.requestReviewFlow().addOnCompleteListener(task -> {
                if (task.isSuccessful() && !isFinishing()) {
                    new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogCustomStyle).setTitle(getString(R.string.you_liked) + ' ' + getString(R.string.app_name) + getString(R.string.question_mark)).setMessage(getString(R.string.your_honest_thought)).setNegativeButton(getString(R.string.not_so_much), new DialogDismissListener2(this, 1)).setPositiveButton(getString(R.string.i_liked_it), new ReviewFlowClickListener2(manager, this, task.getResult())).show();
                }
            });
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A screen that handed over to the lock or the intro has no views.
        if (isFinishing()) {
            return;
        }
        showRecordingState(CameraService.controller.isRecording(this));
    }

    public final void toggleRecording() {
        if (CameraService.controller.isRecording(this)) {
            CameraService.controller.stop(this);
            showRecordingState(false);
            return;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialogCustomStyle).setMessage(getString(R.string.permissions_message)).setNegativeButton(getString(R.string.decline), DismissDialogClickListener.mainActivityDismisser).setPositiveButton(getString(R.string.grant_permissions), new PermissionRequestClickListener(this, 0)).show();
                return;
            }
        }
        CameraService.controller.start(this, "main");
        showRecordingState(true);
    }

    public final void showRecordingState(boolean recording) {
        btnRecord.setText(getString(recording ? R.string.stop_recording : R.string.start_recording));
    }
}
