package me.caldedor.xscamera.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.Arrays;
import java.util.List;

import me.caldedor.xscamera.R;

import app.prefs.SettingsStore;

import app.ui.listeners.ThemeCloseOrTwitterListener;
import app.ui.listeners.ThemeFacyTiktokyClickListener;
import app.ui.listeners.ThemeRadioClickListener;

import hooks.startup.StartupHook;

import org.jetbrains.annotations.Nullable;

public final class ThemeActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public MaterialToolbar toolbar;
    public MaterialRadioButton radioDefault;
    public MaterialRadioButton radioGoogy;
    public MaterialRadioButton radioFacy;
    public MaterialRadioButton radioTiktoky;
    public MaterialRadioButton radioTwitty;
    // In the order of the stored "theme" index, which StartupHook applies.
    public List<MaterialRadioButton> radios;

    /**
     * Checks the given button, unchecks the others and stores its index as the theme.
     */
    public final void selectRadio(final MaterialRadioButton button) {
        for (final MaterialRadioButton radio : this.radios) {
            radio.setChecked(radio == button);
        }
        new SettingsStore(this).prefs.edit().putInt("theme", this.radios.indexOf(button)).apply();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        StartupHook.applyTheme(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_theme);

        // Bind views
        this.toolbar = this.findViewById(R.id.toolbar);
        this.radioDefault = this.findViewById(R.id.mrb_default);
        this.radioGoogy = this.findViewById(R.id.mrb_googy);
        this.radioFacy = this.findViewById(R.id.mrb_facy);
        this.radioTiktoky = this.findViewById(R.id.mrb_tiktoky);
        this.radioTwitty = this.findViewById(R.id.mrb_twitty);
        this.radios = Arrays.asList(this.radioDefault, this.radioGoogy, this.radioFacy, this.radioTiktoky, this.radioTwitty);

        this.radios.get(new SettingsStore(this).prefs.getInt("theme", 0)).setChecked(true);

        this.toolbar.setNavigationOnClickListener(new ThemeCloseOrTwitterListener(this, 0));
        this.radioDefault.setOnClickListener(new ThemeRadioClickListener(this, 0));
        this.radioGoogy.setOnClickListener(new ThemeRadioClickListener(this, 1));
        this.radioFacy.setOnClickListener(new ThemeFacyTiktokyClickListener(this, 0));
        this.radioTiktoky.setOnClickListener(new ThemeFacyTiktokyClickListener(this, 1));
        this.radioTwitty.setOnClickListener(new ThemeCloseOrTwitterListener(this, 1));
    }
}
