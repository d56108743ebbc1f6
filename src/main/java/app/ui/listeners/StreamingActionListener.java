/*
 * Sends the streaming screen's button presses either to StreamingService.controller or to the
 * clipboard, depending on the action fixed per button at construction. Starting and stopping both
 * end in showStreamingState, so the screen matches the new state. Starting waits behind a
 * permissions dialog until every permission in activity.permissions is granted.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.StreamingActivity;
import me.caldedor.xscamera.services.StreamingService;

/**
 * StreamingActivity's actions: 0 starts or stops streaming, any other value copies the RTSP URL.
 */
public final class StreamingActionListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int action;

    public StreamingActionListener(StreamingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // A press while streaming only stops it; the permission check guards starting
                // alone.
                if (activity.getAppState().isStreamingState()) {
                    StreamingService.controller.stop(activity);
                    activity.showStreamingState();
                    return;
                }
                // The first missing permission opens the dialog and ends the click, so the
                // remaining permissions are not checked on this press.
                for (String permission : activity.permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        // A missing permission is asked for; the result comes to the launcher's callback.
                        new MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialogCustomStyle).setMessage(activity.getString(R.string.permissions_message)).setNegativeButton(activity.getString(R.string.decline), DismissDialogClickListener.streamingDismisser).setPositiveButton(activity.getString(R.string.grant_permissions), new PermissionRequestClickListener(activity, 1)).show();
                        return;
                    }
                }
                // Reached only when every permission is granted, which includes an empty
                // permissions list.
                StreamingService.controller.start(activity);
                activity.showStreamingState();
                return;
            }
            default: {
                ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
                // The clip holds the field's text as it is at the moment of the click, so a URL
                // the user edited is copied as edited.
                clipboard.setPrimaryClip(ClipData.newPlainText("RTSP URL", String.valueOf(activity.tilRtspUrl.getEditText().getText())));
            }
        }
    }
}
