/*
 * Closes whichever dialog its button belongs to and ignores which button was pressed. The three
 * shared instances behave the same way and differ only in the screen that uses each one.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog; each screen's dialog has its own instance.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener DISMISS_SCHEDULERS = new DialogDismissListener();
    public static final DialogDismissListener DISMISS_VIDEO_LIST = new DialogDismissListener();
    public static final DialogDismissListener DISMISS_STREAMING = new DialogDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
