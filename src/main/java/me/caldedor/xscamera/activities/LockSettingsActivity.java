/*
 * Settings screen where the user turns a lock on or off and edits its passcode. The preference
 * store comes from LockSettingsStoreProvider through a lazy holder. onCreate binds the views,
 * copies the stored "lockScreen" flag into the toggle buttons and the stored passcode into the
 * text field, and only then registers the listeners, so the setup calls do not reach them.
 */
package me.caldedor.xscamera.activities;

import android.os.Bundle;
import android.text.Editable;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.caldedor.xscamera.R;

import app.prefs.SecurePreferences;

import app.ui.listeners.PasscodeTextWatcher;
import app.ui.listeners.SettingsToggleListener;
import app.ui.listeners.ViewActionListener;

import kotlin.LazyKt;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockSettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @NotNull
    public final Lazy settingsLazy;

    public LockSettingsActivity() {
        super();
        // Kotlin's lazy runs the provider once, on the first getSettings call, and keeps the same
        // SecurePreferences for the life of this activity.
        this.settingsLazy = LazyKt.lazy(LockSettingsStoreProvider.INSTANCE);
    }

    public final SecurePreferences getSettings() {
        return (SecurePreferences) this.settingsLazy.getValue();
    }

    public MaterialToolbar toolbar;
    public MaterialButtonToggleGroup tbLock;
    public MaterialButton mbLockOff;
    public MaterialButton mbLockOn;
    public TextInputLayout tilPasscode;
    public TextInputEditText etPasscode;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_lock_settings);

        // Bind views
        this.toolbar = this.findViewById(R.id.toolbar);
        this.tbLock = this.findViewById(R.id.tb_lock);
        this.mbLockOff = this.findViewById(R.id.mb_lock_off);
        this.mbLockOn = this.findViewById(R.id.mb_lock_on);
        this.tilPasscode = this.findViewById(R.id.til_passcode);
        this.etPasscode = this.findViewById(R.id.et_passcode);

        this.toolbar.setNavigationOnClickListener(new ViewActionListener(this, 2));

        // A missing "lockScreen" key reads as false, so a fresh install shows the off button
        // checked.
        final boolean flagOn = this.getSettings().preferences.getBoolean("lockScreen", false);
        if (flagOn) {
            this.mbLockOn.setChecked(true);
            this.mbLockOff.setChecked(false);
            // Only the on branch enables the passcode field; the off branch leaves the field's
            // enabled state as it was.
            this.tilPasscode.setEnabled(true);
        } else {
            this.mbLockOff.setChecked(true);
            this.mbLockOn.setChecked(false);
        }

        this.tbLock.addOnButtonCheckedListener(
            new SettingsToggleListener(
                this, 1
            )
        );

        final String passcode = this.getSettings().getLockPasscode();
        // With no stored passcode, the text is set to null and the field starts empty.
        this.etPasscode.setText(
            passcode != null ? Editable.Factory.getInstance().newEditable(passcode) : null
        );

        // The check counts characters, not digits, so a stored "123" or an empty field gets the
        // four-digits error right away.
        if (String.valueOf(this.etPasscode.getText()).length() != 4) {
            this.etPasscode.setError(this.getString(R.string.four_digits));
        }

        // The watcher is added after the initial setText, so filling in the stored passcode is not
        // passed to it.
        this.etPasscode.addTextChangedListener(
            new PasscodeTextWatcher(this)
        );
    }
}
