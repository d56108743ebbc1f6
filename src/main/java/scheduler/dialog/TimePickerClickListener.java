/*
 * Reads the fragment's start time, replaces its hour and minute with the picker's, writes the
 * result back, and shows the picked time on the fragment's time button.
 */
package scheduler.dialog;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * The time picker's OK: puts the picked hour and minute on the day the date picker chose.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    public final MaterialTimePicker picker;
    public final AddSchedulerFragment fragment;

    public TimePickerClickListener(MaterialTimePicker picker, AddSchedulerFragment fragment) {
        this.picker = picker;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds of the stored start are kept; only the hour and minute change.
        calendar.setTimeInMillis(fragment.getStartTime());
        calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
        calendar.set(Calendar.MINUTE, picker.getMinute());
        // Without a date (0) nothing is set, so adding still asks for the date first.
        if (fragment.getStartTime() > 0) {
            fragment.setStartTime(calendar.getTimeInMillis());
        }
        // The label updates even when no date has been set; for example, 9 and 5 show as 09:05.
        fragment.setTimeButton.setText(String.format(Locale.getDefault(), "%02d:%02d", picker.getHour(), picker.getMinute()));
    }
}
