package me.caldedor.xscamera.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;

import me.caldedor.xscamera.R;

import app.prefs.SettingsStore;

import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.PrivacyPositionWatcher;
import app.ui.listeners.SettingsToggleListener;

import org.jetbrains.annotations.Nullable;

public final class PrivacySettingsActivity extends AppCompatActivity {

    public static final int UNSET_VALUE = 0;

    public SettingsStore settings;

    public final SettingsStore getSettings() {
        return this.settings;
    }

    public MaterialButtonToggleGroup tbGallery;
    public MaterialButton mbGalleryOff;
    public MaterialButton mbGalleryOn;
    public TextInputLayout tilPosition;
    public MaterialButton mbLock;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_privacy_settings);
        this.settings = new SettingsStore(this);

        // Bind views
        this.tbGallery = this.findViewById(R.id.tb_gallery);
        this.mbGalleryOff = this.findViewById(R.id.mb_gallery_off);
        this.mbGalleryOn = this.findViewById(R.id.mb_gallery_on);
        this.tilPosition = this.findViewById(R.id.til_position);
        this.mbLock = this.findViewById(R.id.mb_lock);

        // Exactly one of the pair is checked, matching the stored flag.
        final boolean gallery = this.getSettings().prefs.getBoolean("saveToGallery", false);
        this.mbGalleryOn.setChecked(gallery);
        this.mbGalleryOff.setChecked(!gallery);
        this.tbGallery.addOnButtonCheckedListener(new SettingsToggleListener(this, 2));

        // In the order of the stored position index that PrivacyPositionWatcher writes.
        final List<String> positions = Arrays.asList(this.getString(R.string.top_left), this.getString(R.string.top_center),
                this.getString(R.string.top_right), this.getString(R.string.bottom_left),
                this.getString(R.string.bottom_center), this.getString(R.string.bottom_right));
        final AutoCompleteTextView position = (AutoCompleteTextView) this.tilPosition.getEditText();
        position.setText(positions.get(this.getSettings().getPosition()));
        position.setAdapter(new ArrayAdapter<>(this, R.layout.item_list, positions));
        // Added after setText, so showing the stored position does not store it again.
        position.addTextChangedListener(new PrivacyPositionWatcher(this));

        this.mbLock.setOnClickListener(new MultiActionClickListener(this, 3));
    }
}
