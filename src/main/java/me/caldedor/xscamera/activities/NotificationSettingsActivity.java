/*
 * Settings screen with one toggle group for showing or hiding toasts. The SettingsStore comes from
 * NotificationSettingsStoreProvider through a lazy holder. onCreate binds the views, checks the
 * button that matches isShowToast, and only then registers a ModeToggleListener. Because of that
 * order, the setChecked calls made during setup do not reach the listener.
 */
package me.caldedor.xscamera.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import me.caldedor.xscamera.R;

import app.prefs.SettingsStore;

import app.ui.listeners.ModeToggleListener;
import app.ui.listeners.ClickHandler;

import kotlin.LazyKt;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationSettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @NotNull
    public final Lazy settingsLazy;

    public NotificationSettingsActivity() {
        super();
        // The provider runs once, on the first getSettings call, and that SettingsStore is reused
        // for the life of this activity.
        this.settingsLazy = LazyKt.lazy(NotificationSettingsStoreProvider.INSTANCE);
    }

    @NotNull
    public final SettingsStore getSettings() {
        return (SettingsStore) this.settingsLazy.getValue();
    }

    public MaterialButtonToggleGroup tbToasts;
    public MaterialButton mbShowToasts;
    public MaterialButton mbHideToasts;
    public MaterialToolbar toolbar;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_notification_settings);

        // Bind views
        this.tbToasts = this.findViewById(R.id.tb_toast);
        this.mbShowToasts = this.findViewById(R.id.mb_show_toast);
        this.mbHideToasts = this.findViewById(R.id.mb_hide_toast);
        this.toolbar = this.findViewById(R.id.toolbar);
        final ConstraintLayout clNotifications = this.findViewById(R.id.cl_notifications);
        final LinearLayout llNotifications = this.findViewById(R.id.ll_notifications);
        this.toolbar.setNavigationOnClickListener(new ClickHandler(this, 2));

        // Query toasts flag
        final boolean toastEnabled = this.getSettings().isShowToast();
        // Both buttons are set explicitly in each branch, so the group shows exactly the stored
        // state whatever the layout checked by default.
        if (toastEnabled) {
            this.mbShowToasts.setChecked(true);
            this.mbHideToasts.setChecked(false);
        } else {
            this.mbHideToasts.setChecked(true);
            this.mbShowToasts.setChecked(false);
        }

        // Register a listener for toggle buttons
        this.tbToasts.addOnButtonCheckedListener(
            new ModeToggleListener(this, 1)
        );
    }
}
