/*
 * Handles clicks on passcode keys for the lock screen, with column choosing the action: 0 clears
 * the entry, 1 enters "3", 2 enters "6", and any other value enters "9". Digit keys pass
 * filledCount plus one with their digit to updatePasscode. For example, with filledCount at 0, a
 * column 1 press passes 1 and "3".
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import me.caldedor.xscamera.activities.LockActivity;

public final class PasscodeKeypadRightListener implements View.OnClickListener {
    public final LockActivity activity;
    /**
     * Chooses the key's action. Every value above 2 maps to "9".
     */
    public final int column;

    public PasscodeKeypadRightListener(LockActivity activity, int column) {
        this.column = column;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.column) {
            case 0:
                LockActivity lockActivity = this.activity;
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                // Column 0 passes count 0 and an empty string instead of a digit, unlike every
                // other key here.
                lockActivity.updatePasscode(0, "");
                return;
            case 1:
                LockActivity lockActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(lockActivity2, "this$0");
                lockActivity2.updatePasscode(lockActivity2.filledCount + 1, "3");
                return;
            case 2:
                LockActivity lockActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(lockActivity3, "this$0");
                lockActivity3.updatePasscode(lockActivity3.filledCount + 1, "6");
                return;
            default:
                LockActivity lockActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(lockActivity4, "this$0");
                lockActivity4.updatePasscode(lockActivity4.filledCount + 1, "9");
                return;
        }
    }
}
