/*
 * Click handler for the digit buttons of LockActivity. There is one instance per button, and the
 * mode given at construction fixes which digit a click adds. The handler passes that digit to the
 * activity's updatePasscode together with the next position.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import me.caldedor.xscamera.activities.LockActivity;

public final class CounterClickListener implements View.OnClickListener {

    // Selects the keypad digit entered on click: 0 -> "1", 1 -> "4", otherwise "7".
    public final int mode;

    public final LockActivity activity;

    public CounterClickListener(LockActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        LockActivity lockActivity = this.activity;
        // Each branch passes filledCount + 1 without changing filledCount itself. With two digits
        // filled, a click on a mode-1 instance calls updatePasscode(3, "4"), and any mode other
        // than 0 or 1 enters "7".
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                lockActivity.updatePasscode(lockActivity.filledCount + 1, "1");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                lockActivity.updatePasscode(lockActivity.filledCount + 1, "4");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(lockActivity, "this$0");
                lockActivity.updatePasscode(lockActivity.filledCount + 1, "7");
                return;
            }
        }
    }
}
