/*
 * Validates the passcode field of LockSettingsActivity after each text change. A length other than
 * four sets an error message on the field and returns. Exactly four clears the error and writes
 * the text to the passcode preference. Only afterTextChanged does work; the other two watcher
 * callbacks are empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.LockSettingsActivity;

import app.prefs.SecurePreferences;

import org.jetbrains.annotations.Nullable;

/**
 * Checks the passcode length on every edit of the passcode field and stores a four-digit passcode.
 */
public final class PasscodeTextWatcher implements TextWatcher {
    /**
     * Activity holding the etPasscode field and the settings the passcode is written to.
     */
    public final LockSettingsActivity activity;

    public PasscodeTextWatcher(LockSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(@Nullable Editable editable) {
        // Length counts characters. "123" shows the four_digits error, "1234" clears it and is
        // saved, and "12345" shows the error again without touching the stored value.
        if (String.valueOf(editable).length() != 4) {
            LockSettingsActivity lockSettingsActivity = this.activity;
            TextView textView = lockSettingsActivity.etPasscode;
            if (textView != null) {
                textView.setError(lockSettingsActivity.getString(R.string.four_digits));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("etPasscode");
                throw null;
            }
            // Only a four-digit passcode is saved, so a partial entry never replaces the code
            // that the lock screen asks for.
            return;
        } else {
            TextView textView2 = this.activity.etPasscode;
            if (textView2 != null) {
                textView2.setError(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("etPasscode");
                throw null;
            }
        }
        LockSettingsActivity lockSettingsActivity2 = this.activity;
        SecurePreferences settings = lockSettingsActivity2.getSettings();
        // apply writes asynchronously. Each edit that reaches four characters replaces the stored
        // passcode, so the last valid text wins.
        settings.prefs.edit().putString("passcode", String.valueOf(editable)).apply();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
