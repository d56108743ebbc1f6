/*
 * Handles clicks on passcode keypad keys for the lock screen, with column choosing the digit: 0
 * enters "0", 1 enters "2", 2 enters "5", and any other value enters "8". Each press calls
 * updatePasscode with the activity's filledCount plus one and the digit. For example, with
 * filledCount at 2, a press on the column 2 key passes 3 and "5".
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import me.caldedor.xscamera.activities.LockActivity;

public final class PasscodeKeypadLeftListener implements View.OnClickListener {
    public final LockActivity activity;
    /**
     * Chooses which digit this instance enters. Every value above 2 maps to "8".
     */
    public final int column;

    public PasscodeKeypadLeftListener(LockActivity activity, int column) {
        this.column = column;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.column) {
            case 0:
                LockActivity lockActivity = this.activity;
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                // The count passed is read from the activity at click time, so keys sharing the
                // activity see each other's presses through filledCount.
                lockActivity.updatePasscode(lockActivity.filledCount + 1, "0");
                return;
            case 1:
                LockActivity lockActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(lockActivity2, "this$0");
                lockActivity2.updatePasscode(lockActivity2.filledCount + 1, "2");
                return;
            case 2:
                LockActivity lockActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(lockActivity3, "this$0");
                lockActivity3.updatePasscode(lockActivity3.filledCount + 1, "5");
                return;
            default:
                LockActivity lockActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(lockActivity4, "this$0");
                lockActivity4.updatePasscode(lockActivity4.filledCount + 1, "8");
                return;
        }
    }
}
