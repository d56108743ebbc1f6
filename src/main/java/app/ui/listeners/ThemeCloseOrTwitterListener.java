package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import me.caldedor.xscamera.activities.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 closes the theme screen, and any other mode selects radioTwitty.
 */
public final class ThemeCloseOrTwitterListener implements View.OnClickListener {
    public final int mode;
    public final ThemeActivity activity;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity tmp =
                        activity;
                Intrinsics.checkNotNullParameter(tmp, "this$0");
                tmp.finish();
            }
            break;
            default: {
                ThemeActivity tmp =
                        activity;
                Intrinsics.checkNotNullParameter(tmp, "this$0");
                MaterialRadioButton button = tmp.radioTwitty;
                // A null radioTwitty ends in a NullPointerException from throw null, unless the
                // call before it throws first.
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrbTwitty");
                    throw null;
                }
                tmp.selectRadio(button);
            }
            break;
        }
    }

    public ThemeCloseOrTwitterListener(ThemeActivity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }
}
