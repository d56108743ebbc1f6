/*
 * Supplies shared dialog button handlers that close the dialog they are attached to. The static
 * initializer builds five instances once, with indexes 0 to 4. Every branch of the switch ends in
 * dialogInterface.dismiss(), so a tap on any button using these closes its dialog whatever the
 * index.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import me.caldedor.xscamera.activities.StreamingActivity;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener mainActivityDismisser;
    public static final DismissDialogClickListener streamingDismisser;
    public static final DismissDialogClickListener voiceCommandsDismisser;
    public static final DismissDialogClickListener schedulersFirstDismisser;
    public static final DismissDialogClickListener schedulersSecondDismisser;
    /**
     * Set once per instance and used only to choose the switch branch in onClick.
     */
    public final int index;
    
    public DismissDialogClickListener(final int index) {
        this.index = index;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.index) {
            // default is written first, but Java still tries the numbered cases before it, so only
            // values outside 0 to 3 reach it; among the shared instances that is only
            // voiceCommandsDismisser with 4.
            default:
                dialogInterface.dismiss();
                break;
            case 3:
                int default_INDEX2 = StreamingActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 0:
                dialogInterface.dismiss();
                break;
        }
    }
    
    static {
        // The fields are filled when the class is first initialized, so they are non-null before
        // any dialog builder reads them.
        mainActivityDismisser = new DismissDialogClickListener(0);
        schedulersFirstDismisser = new DismissDialogClickListener(1);
        schedulersSecondDismisser = new DismissDialogClickListener(2);
        streamingDismisser = new DismissDialogClickListener(3);
        voiceCommandsDismisser = new DismissDialogClickListener(4);
    }
}
