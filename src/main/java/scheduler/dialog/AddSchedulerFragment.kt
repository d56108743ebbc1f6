package scheduler.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.listeners.ClickHandler
import app.ui.listeners.MultiActionClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import me.caldedor.xscamera.R

// Define a DialogFragment class extending DialogFragment
class AddSchedulerFragment : DialogFragment() {

    /**
     * These are bound in onViewCreated, which runs before onStart uses them.
     */
    lateinit var setDateButton: MaterialButton
    lateinit var setTimeButton: MaterialButton
    /**
     * A value of 0 means no date has been chosen. SchedulerClickListener rejects any value of 0 or
     * less.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    lateinit var slider: Slider
    lateinit var addButton: MaterialButton
    lateinit var cancelButton: MaterialButton

    // Default duration is set to 60000 milliseconds (1 minute)
    var durationMillis: Long = 60000L


    // Override onCreateDialog to customize the dialog appearance
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // This has to be requested before the dialog gets any content. onCreateDialog runs before
        // the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // Remove title bar
        return dialog
    }

    // Set click listeners once the dialog starts
    override fun onStart() {
        super.onStart()

        // onStart runs after onViewCreated, so the lateinit views are already bound here. onStart
        // can run again, though: each run replaces the click listeners, and the slider's change
        // listener is cleared before it is added again.
        cancelButton.setOnClickListener(MultiActionClickListener(this, 6))
        // PICK_DATE makes this listener open the date picker. The value 1 on addButton selects the
        // validate-and-save branch instead.
        setDateButton.setOnClickListener(SchedulerClickListener(this, PICK_DATE))
        setTimeButton.setOnClickListener(ClickHandler(this, 6))
        slider.clearOnChangeListeners()
        slider.addOnChangeListener(SliderChangeListener(this))
        addButton.setOnClickListener(SchedulerClickListener(this, 1))
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Bind the dialog's views
        setDateButton = v.findViewById(R.id.mb_set_date)
        setTimeButton = v.findViewById(R.id.mb_set_time)
        slider = v.findViewById(R.id.slider)
        addButton = v.findViewById(R.id.mb_add)
        cancelButton = v.findViewById(R.id.mb_cancel)
    }


    // Override onCreateView to inflate the layout for the dialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        return inflater.inflate(R.layout.dialog_add_scheduler, container, false)
    }

    companion object {
        /**
         * This is the type value that selects the date-picker branch in SchedulerClickListener.
         */
        const val PICK_DATE = 0
    }
}
