/*
 * Selects one of two theme radio buttons in ThemeActivity on a click: mode 0 picks radioFacy and
 * any other mode picks radioTiktoky, in both cases through selectRadio. If the chosen button field
 * is still null, the click throws an UninitializedPropertyAccessException naming mrbFacy or
 * mrbTiktoky, so the activity must assign its buttons before clicks arrive.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import me.caldedor.xscamera.activities.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeFacyTiktokyClickListener implements View.OnClickListener {
    /**
     * 0 selects radioFacy; every other value, such as 1, selects radioTiktoky.
     */
    public final int mode;
    public final ThemeActivity activity;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ThemeActivity themeActivity =
                        activity;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                MaterialRadioButton button = themeActivity.radioFacy;
                // The helper throws, so the throw null below is never reached and selectRadio only
                // ever receives a non-null button.
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrbFacy");
                    throw null;
                }
                themeActivity.selectRadio(button);
            }
            break;
            default: {
                ThemeActivity themeActivity =
                        activity;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                MaterialRadioButton button = themeActivity.radioTiktoky;
                // Same guard as the first branch, with the exception naming "mrbTiktoky".
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrbTiktoky");
                    throw null;
                }
                themeActivity.selectRadio(button);
            }
            break;
        }
    }

    public ThemeFacyTiktokyClickListener(ThemeActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }


}
