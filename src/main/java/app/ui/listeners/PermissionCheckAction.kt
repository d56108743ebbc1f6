/*
 * Handles a click on the scheduler screen. It opens the scheduler dialog only when every
 * permission the activity lists is granted and overlay drawing is allowed; otherwise it shows a
 * dialog asking for them.
 */
package app.ui.listeners

import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import me.caldedor.xscamera.R
import me.caldedor.xscamera.activities.SchedulersActivity

class PermissionCheckAction(
    private val activity: SchedulersActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // all() is true for an empty list, so with no listed permissions only the overlay check
        // decides. Because of &&, canDrawOverlays is not called once any permission is missing.
        val allPermissionsGranted = activity.permissions
            .all {
                ContextCompat.checkSelfPermission(activity, it) ==
                        PackageManager.PERMISSION_GRANTED
            } &&
                Settings.canDrawOverlays(activity)

        if (allPermissionsGranted) {
            activity.showSchedulerDialog()
        } else {
            // Decline uses the DISMISS_STREAMING listener, and grant uses DialogClickListener with
            // code 0.
            val dialogBuilder = MaterialAlertDialogBuilder(
                activity,
                R.style.MaterialAlertDialogCustomStyle
            )
                .setMessage(activity.getString(R.string.permissions_message))
                .setNegativeButton(
                    activity.getString(R.string.decline),
                    DialogDismissListener.DISMISS_STREAMING
                )
                .setPositiveButton(
                    activity.getString(R.string.grant_permissions),
                    DialogClickListener(activity, 0)
                )
            // Only show the dialog while the hosting activity is still alive
            val host: Activity = activity
            if (host is AppCompatActivity) {
                if (!host.isFinishing) {
                    dialogBuilder.show()
                }
            }
        }
    }
}
