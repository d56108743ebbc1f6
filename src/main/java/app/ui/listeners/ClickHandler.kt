/*
 * Runs one of nine click actions, picked by an integer code, and casts the stored target to the
 * activity, fragment or service that action needs. Each instance fixes its target and code when it
 * is built, and every click in onClick picks its branch again. Navigation goes through
 * startActivityLogged. Dialogs and the time picker are shown only while the host activity is not
 * finishing.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.safedk.android.utils.Logger
import java.util.Calendar
import java.util.TimeZone
import me.caldedor.xscamera.R
import me.caldedor.xscamera.activities.AboutActivity
import me.caldedor.xscamera.activities.MainActivity
import me.caldedor.xscamera.activities.NotificationSettingsActivity
import me.caldedor.xscamera.activities.SchedulersActivity
import me.caldedor.xscamera.activities.SettingsActivity
import me.caldedor.xscamera.activities.StreamingActivity
import me.caldedor.xscamera.activities.VideoPlayerActivity
import me.caldedor.xscamera.services.CameraService
import me.caldedor.xscamera.services.StreamingService
import scheduler.dialog.AddSchedulerFragment
import scheduler.dialog.TimePickerClickListener

/**
 * The target must have the type that actionId expects. A wrong pairing is not caught when the
 * object is built; it throws ClassCastException on the first click.
 */
class ClickHandler(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            // The debug line is written before the null check, so it is logged even when no
            // activity is started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun onClick(view: View?) {
        // Codes 0 to 7 have their own branches. Any other value, including a negative one, falls
        // to else and treats target as a StreamingService.
        when (actionId) {
            0 -> {
                val activity: Activity = target as AboutActivity
                activity.finish()
            }
            1 -> {
                val activity = target as MainActivity
                startActivityLogged(activity, Intent(activity, SettingsActivity::class.java))
            }
            2 -> {
                val activity: Activity = target as NotificationSettingsActivity
                activity.finish()
            }
            3 -> {
                val activity = target as SchedulersActivity
                val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(
                    activity,
                    R.style.MaterialAlertDialogCustomStyle
                )
                    .setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_baseline_warning_24))
                    .setMessage(activity.getString(R.string.google_play_services_error))
                    .setPositiveButton(activity.getString(R.string.ok), DismissButtonListener.INSTANCE)
                // The only button is OK, wired to DismissButtonListener.INSTANCE. Skipping show()
                // while the activity is finishing keeps a new window off a screen that is closing.
                if (!activity.isFinishing) {
                    builder.show()
                }
            }
            4 -> {
                val activity = target as StreamingActivity
                val builder = MaterialAlertDialogBuilder(
                    activity,
                    R.style.MaterialAlertDialogCustomStyle
                )
                    .setTitle(activity.getString(R.string.premium_required_title))
                    .setMessage(activity.getString(R.string.premium_required))
                    .setPositiveButton(activity.getString(R.string.go_settings), DialogClickListener(activity, 1))
                // Back press and outside taps cannot close this dialog, so the go-settings button,
                // handled by DialogClickListener with code 1, is the only way out.
                builder.setCancelable(false)
                if (!activity.isFinishing) {
                    builder.show()
                }
            }
            5 -> {
                val activity = target as VideoPlayerActivity
                activity.interstitialAd.destroy()
                activity.finish()
            }
            6 -> {
                val fragment = target as AddSchedulerFragment
                // The picker starts at the current local time in 24-hour form; for example, 21:07
                // gives hour 21 and minute 7.
                val calendar = Calendar.getInstance(TimeZone.getDefault())
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                val picker = MaterialTimePicker.Builder()
                    .setTitleText(fragment.getString(R.string.select_time))
                    .setTimeFormat(TimeFormat.CLOCK_24H)
                    .setHour(hour)
                    .setMinute(minute)
                    .build()
                // The listener gets both the picker and the fragment, so it can read the chosen
                // time and pass it back.
                picker.addOnPositiveButtonClickListener(TimePickerClickListener(picker, fragment))
                // A detached fragment has a null activity, which fails this type check, so nothing
                // is shown.
                if (fragment.activity is AppCompatActivity) {
                    val activity: FragmentActivity? = fragment.activity
                    if (!(activity as AppCompatActivity).isFinishing) {
                        // Using the child fragment manager ties the picker to this fragment, under
                        // the tag timePicker.
                        picker.show(fragment.childFragmentManager, "timePicker")
                    }
                }
            }
            7 -> {
                val service = target as CameraService
                service.handleTap()
            }
            else -> {
                val service = target as StreamingService
                service.toggle()
            }
        }
    }
}
