/*
 * Handles clicks in SchedulersActivity, with the mode given at construction choosing the action.
 * Mode 0 shows a styled warning dialog with the schedulers_not_guaranteed text and an OK button
 * wired to DialogDismissListener.DISMISS_SCHEDULERS; any other mode finishes the activity. Each
 * instance stays bound to one mode and one activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.SchedulersActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulersClickListener implements View.OnClickListener {

    /**
     * 0 selects the warning dialog; every other value, negative ones included, selects finish().
     */
    public final int mode;
    public final SchedulersActivity activity;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                SchedulersActivity schedulersActivity =
                        activity;
                Intrinsics.checkNotNullParameter(schedulersActivity, "this$0");
                // The positive button takes a shared listener constant instead of a new object for
                // each click.
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(schedulersActivity,
                        R.style.MaterialAlertDialogCustomStyle)
                        .setIcon(ContextCompat.getDrawable(schedulersActivity, R.drawable.ic_baseline_warning_24))
                        .setMessage(schedulersActivity.getString(R.string.schedulers_not_guaranteed))
                        .setPositiveButton(schedulersActivity.getString(R.string.ok),
                                DialogDismissListener.DISMISS_SCHEDULERS);
                Intrinsics.checkNotNullExpressionValue(builder,
                        "MaterialAlertDialogBuild\u2026, _ -> dialog.dismiss() }");
                // Showing a dialog for an activity that is finishing can throw a
                // BadTokenException, so in that case the dialog is built but never shown and the
                // click has no visible effect.
                if (!schedulersActivity.isFinishing()) {
                    builder.show();
                }
            }
            break;
            default: {
                Activity schedulersActivity =
                        activity;
                Intrinsics.checkNotNullParameter(schedulersActivity, "this$0");
                schedulersActivity.finish();
            }
            break;
        }
    }

    public SchedulersClickListener(SchedulersActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

}
