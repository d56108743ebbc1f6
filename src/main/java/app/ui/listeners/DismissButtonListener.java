/*
 * Closes the dialog its button belongs to, whichever button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog.
 */
public final class DismissButtonListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one instance serves every dialog that uses it.
     */
    public static final DismissButtonListener INSTANCE = new DismissButtonListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
