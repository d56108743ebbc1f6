/*
 * Shows each scheduled recording as a list row with its start time, its length in minutes and a
 * coloured status badge, plus a menu button whose menu depends on that status. onCreateViewHolder
 * inflates the row layout into a SchedulerViewHolder, and onBindViewHolder fills it from the
 * schedulers list by position. The click listener it attaches carries the adapter, the entity and
 * the bound index, so a menu action can act on that row. The adapter reads and changes the same
 * list it was given, and removeScheduler shrinks that list and also deletes the row from the
 * database.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.R
import me.caldedor.xscamera.db.AppDatabase
import me.caldedor.xscamera.db.SchedulerEntity
import runtime.MenuHolder

class SchedulersAdapter(
    @JvmField val context: Context,
    private val schedulers: ArrayList<SchedulerEntity>,
    mTvSchedulersEmpty: MaterialTextView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SchedulerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = itemView.findViewById(R.id.fl_container)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_scheduler, parent, false)
        return SchedulerViewHolder(itemView)
    }

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, index: Int) {
        val holder = baseHolder as SchedulerViewHolder
        // The index is used directly against schedulers, so it must stay in range of the current
        // list.
        val schedulerEntity = schedulers[index]
        val mTvTitle = holder.container.findViewById<TextView>(R.id.mtv_title)
        val mTvDuration = holder.container.findViewById<TextView>(R.id.mtv_duration)
        val mTvStatues = holder.container.findViewById<MaterialTextView>(R.id.mtv_statues)
        val mIbMore = holder.container.findViewById<ImageView>(R.id.ib_more)

        // Date takes startAt as epoch milliseconds.
        val startAt = Date(schedulerEntity.startAt)
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        val formattedTime = simpleDateFormat.format(startAt)
        mTvTitle.text = formattedTime

        mTvStatues.text = schedulerEntity.statues
        // Duration is in milliseconds and integer division drops the remainder, so 150000 ms shows
        // as "2" followed by the minutes string.
        mTvDuration.text =
            "${schedulerEntity.duration / (1000 * 60)} ${context.getString(R.string.minutes)}"
        // A new holder is made on each bind and starts on the new-scheduler menu. Only the
        // succeed, partially succeed and failed branches switch it to the old menu.
        val menuHolder = MenuHolder()
        menuHolder.menuRes = R.menu.scheduler_menu_new
        // A recycled row may come from a recording one, which hides the menu button.
        mIbMore.visibility = View.VISIBLE

        // Statuses are matched against exact raw strings. Any other value keeps the raw text set
        // above, and no colour or background is applied here.
        if (schedulerEntity.statues == "scheduled") {
            mTvStatues.setTextColor(ContextCompat.getColor(context, R.color.gray2))
            mTvStatues.background = ContextCompat.getDrawable(context, R.drawable.scheduled_bg)
            mTvStatues.text = context.getString(R.string.scheduled)

        } else if (schedulerEntity.statues == "recording...") {
            mTvStatues.setTextColor(ContextCompat.getColor(context, R.color.blue))
            mTvStatues.background = ContextCompat.getDrawable(context, R.drawable.recording_bg)
            // INVISIBLE keeps the button's space in the layout, so the row does not reflow.
            mIbMore.visibility = View.INVISIBLE
            mTvStatues.text = context.getString(R.string.recording)
        } else if (schedulerEntity.statues == "succeed") {
            mTvStatues.setTextColor(ContextCompat.getColor(context, R.color.green))
            mTvStatues.background = ContextCompat.getDrawable(context, R.drawable.success_bg)
            menuHolder.menuRes = R.menu.scheduler_menu_old
            mTvStatues.text = context.getString(R.string.succeed)
        } else if (schedulerEntity.statues == "partially succeed") {
            mTvStatues.setTextColor(ContextCompat.getColor(context, R.color.orange))
            mTvStatues.background =
                ContextCompat.getDrawable(context, R.drawable.partially_succed_bg)
            menuHolder.menuRes = R.menu.scheduler_menu_old
            mTvStatues.text = context.getString(R.string.partially_succeed)

        } else if (schedulerEntity.statues == "failed") {
            mTvStatues.setTextColor(ContextCompat.getColor(context, R.color.red))
            mTvStatues.background = ContextCompat.getDrawable(context, R.drawable.failed_bg)
            menuHolder.menuRes = R.menu.scheduler_menu_old
            mTvStatues.text = context.getString(R.string.failed)
        }

        // The listener is replaced on each bind and captures the index at bind time. The rebinding
        // in removeScheduler keeps that index current.
        mIbMore.setOnClickListener(
            VideoItemClickListener(
                this,
                mIbMore,
                menuHolder,
                schedulerEntity,
                index,
                VideoItemClickListener.SCHEDULER,
            )
        )
    }

    override fun getItemCount(): Int {
        // The count follows the list, so it drops at once when removeScheduler removes an item.
        return schedulers.size
    }

    /**
     * The database delete runs in the background and is not awaited, while the list change and
     * notification happen at once. Call this on the main thread, with position matching the row of
     * schedulerId. The rows below are rebound, so their menus act on their new positions.
     */
    fun removeScheduler(schedulerId: Long, position: Int) {
        // GlobalScope is not tied to any lifecycle, so the delete keeps running even if the screen
        // goes away.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val db = AppDatabase.provider.getDatabase(context)
                db.schedulerDao().deleteById(schedulerId)
            }
        }
        schedulers.removeAt(position)
        notifyItemRemoved(position)
        // The count covers the rows from position to the new end. For example, with 5 items,
        // removing position 1 leaves size 4 and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, schedulers.size - position)
    }
}
