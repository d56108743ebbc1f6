/*
 * Ends a screen on click. For the intro's last page it first saves progress and opens the main
 * screen. What target must be depends on kind.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import adapters.IntroPagerAdapter;

import app.util.AppHelpers;

import me.caldedor.xscamera.activities.MainActivity;

/**
 * One click listener for several screens. kind 1 closes IconActivity and 2 closes
 * LockSettingsActivity; 6 is the intro's start button, which records the intro as passed and opens
 * the main screen.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                // For kind 6 target must be the adapter, and for any other kind an Activity; a
                // mismatch throws ClassCastException.
                IntroPagerAdapter adapter = (IntroPagerAdapter) this.target;
                // Saved before the main screen starts, so ActivityRouter skips the intro from the
                // next launch on.
                AppHelpers.savePreference(adapter.getLazyPrefs().getValue().prefs, "introPassed", true);
                // This context is cast to Activity below, so the adapter must hold the intro
                // activity itself and not the application context.
                Context context = adapter.getContext();
                context.startActivity(new Intent(context, MainActivity.class));
                // The intro leaves the back stack, as the lock screen does.
                ((Activity) context).finish();
                return;
            }
            // Covers 1, 2 and any other kind.
            default:
                ((Activity) this.target).finish();
        }
    }
}
