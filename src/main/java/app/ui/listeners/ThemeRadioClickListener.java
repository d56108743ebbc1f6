/*
 * Selects one of two theme radio buttons in ThemeActivity on a click: mode 0 picks radioDefault
 * and any other mode picks radioGoogy, passing the button to selectRadio. A button field still
 * null at click time throws an UninitializedPropertyAccessException naming mrbDefault or mrbGoogy,
 * so the activity must assign both buttons first.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import me.caldedor.xscamera.activities.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeRadioClickListener implements View.OnClickListener {
    /**
     * 0 selects radioDefault; every other value selects radioGoogy.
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
                MaterialRadioButton button = themeActivity.radioDefault;
                // The helper throws, so the throw null is never reached and selectRadio never
                // receives null.
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrbDefault");
                    throw null;
                }
                themeActivity.selectRadio(button);
            }
            break;
            default: {
                ThemeActivity themeActivity =
                        activity;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                MaterialRadioButton button = themeActivity.radioGoogy;
                // Same guard as the first branch, with the exception naming "mrbGoogy".
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrbGoogy");
                    throw null;
                }
                themeActivity.selectRadio(button);
            }
            break;
        }
    }

    public ThemeRadioClickListener(ThemeActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
