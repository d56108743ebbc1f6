/*
 * Shows an intro screen of swipeable pages with a fade transition and dot indicators, and shrinks
 * the logo in landscape. onCreate wires the adapter, transformer and indicator to the pager and
 * saves the logo's layout params; onResume, which follows onCreate, then picks tiny or saved
 * params from the current orientation.
 */
package me.caldedor.xscamera.activities

import android.content.res.Configuration
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import me.caldedor.xscamera.R

import adapters.IntroPagerAdapter

import ui.FadePageTransformer

public class IntroActivity : AppCompatActivity() {
  public lateinit var dotsIndicator: DotsIndicator

  public lateinit var vpContainer: ViewPager

  public lateinit var ivLogo: ImageView

  /**
   * Captured once in onCreate, before any replacement, so onResume can put back the portrait
   * layout.
   */
  public lateinit var ivLogoParams: ConstraintLayout.LayoutParams

  public override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    this.setContentView(R.layout.activity_intro)
    this.vpContainer = this.findViewById(R.id.vp_container)
    this.dotsIndicator = this.findViewById(R.id.dots_indicator)
    this.ivLogo = this.findViewById(R.id.iv_logo)
    val introPagerAdapter: IntroPagerAdapter = IntroPagerAdapter(this)
    this.vpContainer.setAdapter(introPagerAdapter)
    // The true flag makes the pager draw page views from last to first.
    this.vpContainer.setPageTransformer(true, FadePageTransformer())
    this.dotsIndicator.setViewPager(this.vpContainer)
    this.ivLogoParams = this.ivLogo.getLayoutParams() as ConstraintLayout.LayoutParams
  }

  public override fun onResume(): Unit {
    super.onResume()
    if (this.getResources().getConfiguration().orientation ==
        Configuration.ORIENTATION_LANDSCAPE) {
      // A fresh 1×1 params object also drops the logo's constraints, leaving it practically
      // invisible.
      this.ivLogo.setLayoutParams(ConstraintLayout.LayoutParams(1, 1))
    } else {
      this.ivLogo.setLayoutParams(this.ivLogoParams)
    }
  }
}
