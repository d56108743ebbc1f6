/*
 * Builds the three intro pages of a ViewPager from parallel title, description and icon arrays
 * indexed by page position. instantiateItem inflates each page, fills it, and shows a fading start
 * button only on the last page. The inflated view itself is the page key, so the identity check
 * and removal rely on it. The settings store is created lazily.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.prefs.SettingsStore
import app.ui.listeners.ViewActionListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import me.caldedor.xscamera.MyApplication
import me.caldedor.xscamera.R

class IntroPagerAdapter(val context: Context) :  PagerAdapter() {

  /**
   * All three arrays are indexed by position and getCount uses titles, so they must stay the same
   * length.
   */
  val titles = arrayOf(
    context.getString(R.string.title_1),
    context.getString(R.string.title_2),
    context.getString(R.string.title_3)
  )
  val descriptions = arrayOf(
    context.getString(R.string.desc_1),
    context.getString(R.string.desc_2),
    context.getString(R.string.desc_3)
  )
  val icons = arrayOf(
    R.drawable.ic_spy,
    R.drawable.ic_different_ways,
    R.drawable.ic_flexible
  )

  /**
   * SettingsStore is built only on the first read of value.
   */
  val lazyPrefs = lazy { SettingsStore(MyApplication.Companion.getContext()) }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Passing false returns the page view itself rather than the container; it is attached by
    // addView below.
    val itemView = inflater.inflate(R.layout.item_intro, container, false)

    val title = itemView.findViewById<MaterialTextView>(R.id.mtv_title)
    val description = itemView.findViewById<MaterialTextView>(R.id.mtv_desc)
    val startButton = itemView.findViewById<MaterialButton>(R.id.mb_start)

    title.text = titles[position]
    description.text = descriptions[position]

    val anim = AnimationUtils.loadAnimation(context, R.anim.fade)
    anim.reset()
    // Delays the fade by 250 ms.
    anim.startOffset = 250

    // Position 2 is hard-coded as the last page, so adding pages requires changing it.
    when(position) {
      2 -> {
        startButton.clearAnimation()
        startButton.startAnimation(anim)
        startButton.visibility = View.VISIBLE
        startButton.setOnClickListener(ViewActionListener(this, 6))
      }
      else -> {
        startButton.visibility = View.GONE
      }
    }

    title.setCompoundDrawablesWithIntrinsicBounds(
      null, ContextCompat.getDrawable(context, icons[position]), null, null
    )

    container.addView(itemView)
    return itemView
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    // This works only because instantiateItem returns the inflated view as the key.
    return view === obj
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    // Assumes the root of item_intro is a ConstraintLayout; any other root throws
    // ClassCastException.
    container.removeView(obj as ConstraintLayout)
  }

  override fun getCount(): Int {
    return titles.count()
  }
}
