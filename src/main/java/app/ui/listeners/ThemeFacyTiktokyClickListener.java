package app.ui.listeners;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import me.caldedor.xscamera.activities.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 selects radioFacy, and any other mode selects radioTiktoky.
 */
public final class ThemeFacyTiktokyClickListener implements View.OnClickListener {
    public final int mode;
    public final ThemeActivity activity;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ThemeActivity tmp =
                        activity;
                Intrinsics.checkNotNullParameter(tmp, "this$0");
                MaterialRadioButton button = tmp.radioFacy;
                // A null button field ends in a NullPointerException from throw null, unless the
                // call before it throws first. The views must be bound before any click.
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrbFacy");
                    throw null;
                }
                tmp.selectRadio(button);
            }
            break;
            default: {
                ThemeActivity tmp =
                        activity;
                Intrinsics.checkNotNullParameter(tmp, "this$0");
                MaterialRadioButton button = tmp.radioTiktoky;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mrbTiktoky");
                    throw null;
                }
                tmp.selectRadio(button);
            }
            break;
        }
    }

    public ThemeFacyTiktokyClickListener(ThemeActivity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }


}
