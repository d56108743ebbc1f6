/*
 * Screen for choosing between whistle and clap listening modes and for starting or stopping
 * listening. onCreate dims the button of the mode not chosen in SettingsStore and builds the
 * runtime permission list for the running SDK level. It then registers a launcher for that list,
 * calls Checker's verifyKey, and picks the start button's click listener based on the premium flag
 * in SecurePreferences. onResume refreshes the start button and the mode buttons from the
 * "listeningServiceIsRunning" preference, but only for premium users. Both preference objects are
 * created lazily on first use.
 */
package me.caldedor.xscamera.activities;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.compat.workaround.MergedCallbacks;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.utils.Checker;

import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.ListeningToggleClickListener;
import app.ui.listeners.VoiceModeClickListener;

import kotlin.collections.CollectionsKt;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.prefs.SecurePreferences;
import app.prefs.SettingsStore;

import org.jetbrains.annotations.NotNull;

import me.caldedor.xscamera.MyApplication;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VoiceCommandsActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ArrayList<String> permissions;
    public ActivityResultLauncher<String[]> permissionsLauncher;


    public MaterialToolbar toolbar;
    public MaterialButton btnStartListening;
    public MaterialButton btnWhistle;
    public MaterialButton btnClap;

    @NotNull
    public final Lazy prefsLazy = LazyKt.lazy(
            LazyPrefsInit.INSTANCE
    );

    @NotNull
    public final Lazy permissionCheckerLazy = LazyKt.lazy(
            LazyPermissionCheckerInit.INSTANCE
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_cammands);

        toolbar = findViewById(R.id.toolbar);
        btnStartListening = findViewById(R.id.btn_start_listening);
        btnWhistle = findViewById(R.id.btnWhistle);
        btnClap = findViewById(R.id.btnClap);

        toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 5));

        // Mode 0 dims the clap button and mode 1 dims the whistle button; any other value leaves
        // both at their layout alpha.
        switch (getPrefs().getListenMode()) {
            case 0:

                btnClap.setAlpha(0.5f);
                btnWhistle.setAlpha(1.0f);
                break;
            case 1:

                btnClap.setAlpha(1.0f);
                btnWhistle.setAlpha(0.5f);
                break;
        }

        btnWhistle.setOnClickListener(new ListeningToggleClickListener(this, 1));
        btnClap.setOnClickListener(new VoiceModeClickListener(this, 1));
        // Base list of five permissions; the version checks below add to or remove from it.
        permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA",
                "android.permission.RECORD_AUDIO",
                "android.permission.INTERNET",
                "android.permission.RECEIVE_BOOT_COMPLETED",
                "android.permission.READ_EXTERNAL_STORAGE"});

        // P is API 28. On API 28 and above, FOREGROUND_SERVICE is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add(android.Manifest.permission.FOREGROUND_SERVICE);
        }

        // Q is API 29. Below it, WRITE_EXTERNAL_STORAGE is added; on API 26 the list is the five
        // base entries plus this one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // S_V2 is API 32. From API 33 on, READ_EXTERNAL_STORAGE is dropped, so on API 34 the list
        // is CAMERA, RECORD_AUDIO, INTERNET, RECEIVE_BOOT_COMPLETED, FOREGROUND_SERVICE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            permissions.remove(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is called in onCreate; the launcher is only registered here, not launched.
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MergedCallbacks(this, 14));

        Checker.Companion companion = Checker.Companion;
        companion.verifyKey(this);

        // The premium flag is read once here, so if it changes later the start button keeps its
        // listener until the activity is recreated.
        if (((SecurePreferences) permissionCheckerLazy.getValue()).hasPremium()) {
            btnStartListening.setOnClickListener(new ListeningToggleClickListener(this, 0));
        } else {
            btnStartListening.setOnClickListener(new VoiceModeClickListener(this, 0));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Non-premium users get no refresh here, so the buttons keep whatever state onCreate left
        // them in.
        if (((SecurePreferences) permissionCheckerLazy.getValue()).hasPremium()) {
            // While the flag is true, both mode buttons are disabled so the mode cannot change
            // mid-listening. The default false shows the start state.
            if (getPrefs().prefs.getBoolean("listeningServiceIsRunning", false)) {
                btnStartListening.setText(getString(R.string.stop_listening));
                btnStartListening.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_voice_over_off_24));
                btnWhistle.setEnabled(false);
                btnClap.setEnabled(false);
                btnStartListening.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            } else {
                btnStartListening.setText(getString(R.string.start_listening));
                btnStartListening.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_record_voice_over_24));
                btnWhistle.setEnabled(true);
                btnClap.setEnabled(true);
                btnStartListening.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    /**
     * Casts the lazily built SettingsStore; the first call creates it.
     */
    public final SettingsStore getPrefs() {
        return (SettingsStore) prefsLazy.getValue();
    }

    /**
     * Despite its name, it builds a SecurePreferences from the application instance; it backs
     * permissionCheckerLazy, which is used for the premium checks.
     */
    public static final class LazyPermissionCheckerInit extends Lambda implements Function0 {
        public static final LazyPermissionCheckerInit INSTANCE;

        static {
            INSTANCE = new LazyPermissionCheckerInit();
        }

        public LazyPermissionCheckerInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SecurePreferences(MyApplication.holder.getInstance());
        }
    }

    public static final class LazyPrefsInit extends Lambda implements Function0 {
        public static final LazyPrefsInit INSTANCE;

        static {
            INSTANCE = new LazyPrefsInit();
        }

        public LazyPrefsInit() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new SettingsStore(MyApplication.holder.getInstance());
        }
    }
}
