/*
 * Shows the about screen and connects its toolbar's navigation icon and its contact button to
 * click handlers, each built with this activity and kind 0.
 */
package me.caldedor.xscamera.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import me.caldedor.xscamera.R;

import app.ui.listeners.ClickHandler;
import app.ui.listeners.MultiActionClickListener;

import org.jetbrains.annotations.Nullable;

public final class AboutActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public MaterialToolbar toolbar;
    public MaterialButton mbContact;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);

        // Views are looked up only after setContentView, because before it the layout is not
        // inflated and findViewById finds nothing.
        this.toolbar = this.findViewById(R.id.toolbar);
        this.mbContact = this.findViewById(R.id.mb_contact);

        this.toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
        this.mbContact.setOnClickListener(new MultiActionClickListener(this, 0));
    }
}
