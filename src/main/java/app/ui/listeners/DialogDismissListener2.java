/*
 * Handles a dialog button click whose action depends on page: page 0 finishes an IconActivity, and
 * any other page resets the MainActivity intro step to 0 and dismisses the dialog. The stored
 * activity is cast to the class its page expects, so a mismatched pair throws ClassCastException
 * on click.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import me.caldedor.xscamera.activities.IconActivity;
import me.caldedor.xscamera.activities.MainActivity;

public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    public final int page;

    public DialogDismissListener2(AppCompatActivity activity, int page) {
        this.page = page;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.page) {
            case 0:
                IconActivity iconActivity = (IconActivity) this.activity;
                Intrinsics.checkNotNullParameter(iconActivity, "this$0");
                // Finishing the activity is the whole action here; the dialog is not dismissed
                // separately.
                iconActivity.finish();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getSettings().setIntroStep(0);
                dialogInterface.dismiss();
                return;
        }
    }
}
