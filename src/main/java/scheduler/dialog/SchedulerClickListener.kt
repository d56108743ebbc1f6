/*
 * Handles the add-scheduler dialog's clicks by reading and writing shared state on the
 * AddSchedulerFragment: startTime, durationMillis, setDateButton and addButton. A date pick must
 * come first, because it stores the chosen day as startTime. The save click then checks that
 * state, and on an IO coroutine it compares the new range with every stored scheduler. If nothing
 * overlaps, it inserts a SchedulerEntity and enqueues three delayed WorkManager requests keyed by
 * the new id. UI changes made from that coroutine go back through runOnUiThread, either to
 * re-enable the button after a conflict or to dismiss the dialog after the work is queued.
 */
package scheduler.dialog

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.R
import me.caldedor.xscamera.db.AppDatabase
import me.caldedor.xscamera.db.SchedulerEntity
import me.caldedor.xscamera.workers.OpenActivityWorker
import me.caldedor.xscamera.workers.SchedulingWorker
import me.caldedor.xscamera.workers.StopSchedulerWorker
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Handles both dialog buttons. A type of AddSchedulerFragment.PICK_DATE opens the date picker, and
 * any other value validates the form and saves the scheduler.
 */
class SchedulerClickListener(private val fragment: AddSchedulerFragment, private val type: Int) :
    View.OnClickListener {

    /**
     * The same handler class serves both buttons, and the type fixed at construction picks the
     * branch, so each click runs exactly one of the two paths.
     */
    override fun onClick(v: View) {
        when (type) {
            AddSchedulerFragment.PICK_DATE -> {
                //constraints are start date after current time
                val constraintsBuilder: CalendarConstraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.now()).build()

                // The preselected day is today as UTC-midnight millis. This is the same form the
                // picker hands back on confirm.
                val builder = MaterialDatePicker.Builder.datePicker()
                    .setCalendarConstraints(constraintsBuilder)
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    .setTitleText(fragment.getString(R.string.select_date))

                val picker = builder.build()
                // The picker hands its selection to this listener as UTC milliseconds at the start
                // of the chosen day, not at local midnight.
                picker.addOnPositiveButtonClickListener {
                    var startTimeMillis: Long = it

                    // The next steps shift the UTC midnight onto the same calendar day at local
                    // midnight. First the instant is formatted as UTC wall-clock text, then that
                    // text is parsed in the default zone.
                    val currentTime = Date(startTimeMillis)
                    val originalFormat: DateFormat =
                        SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
                    // Set the timezone of the original format
                    originalFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // Create a new DateFormat in the default timezone
                    val dateFormat =
                        SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
                    // In a zone at UTC+2, the UTC midnight prints as that day's 00:00:00. Parsing
                    // that text locally gives a value 7,200,000 ms smaller, which is local
                    // midnight.
                    val format = originalFormat.format(currentTime)
                    val parse = dateFormat.parse(format)
                    // If parsing yields null, startTimeMillis keeps the raw UTC-midnight value.
                    if (parse != null) {
                        startTimeMillis = parse.time
                    }
                    // The button shows only the date, formatted from the local-midnight value with
                    // the default zone.
                    fragment.setDateButton.text =
                        SimpleDateFormat("dd/MM/yyyy")
                            .format(Date(startTimeMillis))
                    // A later save click reads this value. It is midnight of the chosen day, with
                    // no time-of-day part added here.
                    fragment.startTime = startTimeMillis
                }
                // The picker is shown only when the host is an AppCompatActivity that isn't
                // finishing. Otherwise the click does nothing.
                if (fragment.activity is AppCompatActivity) {
                    val activity = fragment.activity as AppCompatActivity
                    if (!activity.isFinishing) {
                        // The picker is added to the dialog's child fragment manager, so it
                        // belongs to this dialog fragment.
                        picker.show(fragment.childFragmentManager, "datePicker")
                    }
                }
            }

            else -> {
                // The checks run in order, and only the first failing one shows a toast. A
                // startTime still at its initial 0 means no date has been chosen yet.
                if (fragment.startTime <= 0) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.please_select_date),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.startTime <= System.currentTimeMillis()) {
                    // A start at or before the current instant is rejected, since the work delays
                    // below are computed as startAt minus now.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.should_not_be_past),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.durationMillis <= 0) {
                    // durationMillis starts at 60000 in the fragment. Zero or a negative value
                    // would make the stop time equal to or earlier than the start.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.duration_should_not_be_zero),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The button stays disabled while the coroutine runs, which blocks a second
                    // save of the same form. Only the conflict path turns it back on, because the
                    // success path dismisses the dialog.
                    fragment.addButton.isEnabled = false
                    // Taken before the save starts, so that a dialog dismissed or rotated away
                    // meanwhile still lets the save finish and schedule its work.
                    val context = fragment.requireContext().applicationContext
                    // requireActivity throws IllegalStateException if the fragment is detached at
                    // click time. The captured activity is later used to post UI work from the
                    // background thread.
                    val activity = fragment.requireActivity()
                    GlobalScope.launch {
                        // The database read, the insert and the enqueue calls all run on the IO
                        // dispatcher, away from the main thread.
                        withContext(Dispatchers.IO) {
                            // Start and duration are read from the fragment when the coroutine
                            // runs, not when the click happened.
                            val startTimeMillis: Long = fragment.startTime
                            // The new range is inclusive at both ends. With a start of 1000 and a
                            // duration of 500, it runs from 1000 to 1500.
                            val endTimeMillis: Long = startTimeMillis + fragment.durationMillis
                            var isDateConflicting = false

                            // Fetch all scheduler entities from the database
                            val allScheduledEntities: List<SchedulerEntity> =
                                AppDatabase.provider.getDatabase(context).schedulerDao().getAllNow()

                            // Check if the new scheduler conflicts with existing schedulers
                            for (entity in allScheduledEntities) {
                                // Each stored scheduler's range is also startAt to startAt +
                                // duration, so ranges are compared in the same form.
                                val existingStartTimeMillis: Long = entity.startAt
                                // Example: the new range is 1000–1500 and a stored one starts at
                                // 1500 with a duration of 200. The first test holds because the
                                // bounds are inclusive, so ranges that only touch still count as
                                // overlapping.
                                val existingEndTimeMillis: Long =
                                    existingStartTimeMillis + entity.duration

                                // Check if either the start time or end time of the existing scheduler
                                // falls within the range of the new scheduler, or the existing
                                // scheduler covers the whole new range
                                if (startTimeMillis <= existingStartTimeMillis && existingStartTimeMillis <= endTimeMillis
                                    || startTimeMillis <= existingEndTimeMillis && existingEndTimeMillis <= endTimeMillis
                                    || existingStartTimeMillis <= startTimeMillis && endTimeMillis <= existingEndTimeMillis
                                ) {
                                    // The toast and the button change must run on the UI thread,
                                    // so they are posted from the IO coroutine. The toast uses the
                                    // application context because the dialog may be gone by then.
                                    activity.runOnUiThread {
                                        // Show error message
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.overlap_with_existing_scheduler),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // Enable the add button
                                        fragment.addButton.isEnabled = true
                                    }
                                    // The flag stops the insert below. The loop does not break, so
                                    // checking continues through the rest of the list.
                                    isDateConflicting = true
                                }
                            }

                            // If no conflict is found, save the new scheduler
                            if (!isDateConflicting) {
                                // The id passed here is replaced by the value returned from
                                // insert. That value then names the unique work and goes into each
                                // request's input data.
                                val schedulerEntity = SchedulerEntity(
                                    0L,
                                    startTimeMillis,
                                    fragment.durationMillis,
                                    System.currentTimeMillis(),
                                    "scheduled"
                                )
                                // Save the scheduler entity to the database
                                schedulerEntity.schedulerId =
                                    AppDatabase.provider.getDatabase(context).schedulerDao()
                                        .insert(schedulerEntity)

                                // Each delay is measured from now. With startAt 60000 ms ahead and
                                // a duration of 60000, the open-activity request waits 59000 ms,
                                // the start request 60000 ms and the stop request 120000 ms.
                                SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(schedulerEntity.startAt))
                                // The open-activity request fires one second before the start, and
                                // its input startAt is also startAt − 1000. The stop request's
                                // input startAt is the end time, startAt + duration.
                                SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(System.currentTimeMillis()))

                                // Create a OneTimeWorkRequest for SchedulingWorker
                                val startRequest = OneTimeWorkRequestBuilder<SchedulingWorker>()
                                    .setInitialDelay(
                                        schedulerEntity.startAt - System.currentTimeMillis(),
                                        TimeUnit.MILLISECONDS
                                    )
                                    .setInputData(
                                        Data.Builder()
                                            .putLong("startAt", schedulerEntity.startAt)
                                            .putLong("id", schedulerEntity.schedulerId)
                                            .build()
                                    )
                                    .build()
                                // Create a OneTimeWorkRequest for StopSchedulerWorker
                                val stopRequest = OneTimeWorkRequestBuilder<StopSchedulerWorker>()
                                    .setInitialDelay(
                                        schedulerEntity.startAt - System.currentTimeMillis()
                                                + schedulerEntity.duration, TimeUnit.MILLISECONDS
                                    )
                                    .setInputData(
                                        Data.Builder()
                                            .putLong(
                                                "startAt",
                                                schedulerEntity.startAt + schedulerEntity.duration
                                            )
                                            .putLong("id", schedulerEntity.schedulerId)
                                            .build()
                                    )
                                    .build()
                                // Create a OneTimeWorkRequest for OpenActivityWorker
                                val openActivityRequest =
                                    OneTimeWorkRequestBuilder<OpenActivityWorker>()
                                        .setInitialDelay(
                                            schedulerEntity.startAt - (System.currentTimeMillis() + 1000),
                                            TimeUnit.MILLISECONDS
                                        )
                                        .setInputData(
                                            Data.Builder()
                                                .putLong(
                                                    "startAt",
                                                    schedulerEntity.startAt - 1000
                                                )
                                                .putLong("id", schedulerEntity.schedulerId)
                                                .build()
                                        )
                                        .build()
                                // Enqueue the OneTimeWorkRequest
                                WorkManager.getInstance(context)
                                    .enqueueUniqueWork(
                                        "activity_" + schedulerEntity.schedulerId,
                                        ExistingWorkPolicy.REPLACE,
                                        openActivityRequest
                                    )
                                // Enqueue the OneTimeWorkRequest
                                WorkManager.getInstance(context)
                                    .enqueueUniqueWork(
                                        "start_" + schedulerEntity.schedulerId,
                                        ExistingWorkPolicy.REPLACE,
                                        startRequest
                                    )
                                // Enqueue the OneTimeWorkRequest
                                WorkManager.getInstance(context)
                                    .enqueueUniqueWork(
                                        "stop_" + schedulerEntity.schedulerId,
                                        ExistingWorkPolicy.REPLACE,
                                        stopRequest
                                    )
                                // The dismiss is posted to the UI thread, and it happens only
                                // after all three requests have been enqueued under unique names
                                // with REPLACE. A dialog already gone is not dismissed again.
                                activity.runOnUiThread {
                                    if (fragment.isAdded) fragment.dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
