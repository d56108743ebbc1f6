/*
 * Handles two clicks in ThemeActivity by the mode given at construction: mode 0 finishes the
 * activity, and any other mode selects the radioTwitty button through selectRadio. Clicking before
 * that button field is assigned throws instead of selecting anything.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import me.caldedor.xscamera.activities.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeCloseOrTwitterListener implements View.OnClickListener {
    /**
     * 0 closes the screen; every other value selects radioTwitty.
     */
    public final int mode;
    public final ThemeActivity activity;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity themeActivity =
                        activity;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                themeActivity.finish();
            }
            break;
            default: {
                ThemeActivity themeActivity =
                        activity;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                MaterialRadioButton button = themeActivity.radioTwitty;
                // throwUninitializedPropertyAccessException throws an
                // UninitializedPropertyAccessException naming "mrbTwitty", so the throw null after
                // it is never reached and selectRadio never receives null.
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrbTwitty");
                    throw null;
                }
                themeActivity.selectRadio(button);
            }
            break;
        }
    }

    public ThemeCloseOrTwitterListener(ThemeActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
