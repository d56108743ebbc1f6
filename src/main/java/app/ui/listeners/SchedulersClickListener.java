package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.SchedulersActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves two buttons. Mode 0 shows the scheduler warning, and any other mode closes
 * the activity.
 */
public final class SchedulersClickListener implements View.OnClickListener {

    public final int mode;
    public final SchedulersActivity activity;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                SchedulersActivity tmp =
                        activity;
                Intrinsics.checkNotNullParameter(tmp, "this$0");
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(tmp,
                        R.style.MaterialAlertDialogCustomStyle)
                        .setIcon(ContextCompat.getDrawable(tmp, R.drawable.ic_baseline_warning_24))
                        .setMessage(tmp.getString(R.string.schedulers_not_guaranteed))
                        .setPositiveButton(tmp.getString(R.string.ok),
                                DialogDismissListener.DISMISS_SCHEDULERS);
                Intrinsics.checkNotNullExpressionValue(builder,
                        "MaterialAlertDialogBuild\u2026, _ -> dialog.dismiss() }");
                // A dialog shown on a finishing activity can fail for lack of a window, so it is
                // skipped then.
                if (!tmp.isFinishing()) {
                    builder.show();
                }
            }
            break;
            // Every mode other than 0 lands here, so an unexpected mode also finishes the
            // activity.
            default: {
                Activity tmp =
                        activity;
                Intrinsics.checkNotNullParameter(tmp, "this$0");
                tmp.finish();
            }
            break;
        }
    }

    public SchedulersClickListener(SchedulersActivity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

}
