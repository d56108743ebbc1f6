package androidx.camera.core.processing

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.Toast

import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.core.app.ActivityCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ComputableLiveData
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.applovin.exoplayer2.a.a
import com.applovin.exoplayer2.ui.d
import com.applovin.exoplayer2.ui.f
import com.bumptech.glide.Glide
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.transport.TransportManager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

import me.caldedor.xscamera.R
import me.caldedor.xscamera.activities.CameraSettingsActivity
import me.caldedor.xscamera.activities.SettingsActivity


import scheduler.dialog.AddSchedulerFragment

/**
 * Runs one of several deferred actions on [OooO0o]; [OooO0o0] picks the action.
 */
public class OooO_2 public constructor(@JvmField public val OooO0o: Any, @JvmField public val OooO0o0: Int) : Runnable {

  /**
   * OooO0o0 must match the runtime type of OooO0o. A mismatched pair is accepted when built and
   * only fails with ClassCastException here, when the runnable runs.
   */
  override fun run(): Unit {
    when (this.OooO0o0) {
      0 -> {
        DefaultSurfaceProcessor.OooOO0o(OooO0o as DefaultSurfaceProcessor)
      }
      1 -> {
        (OooO0o as DeferrableSurface).decrementUseCount()
      }
      2 -> {
        ProcessCameraProvider.OooO0o0(OooO0o as ProcessCameraProvider)
      }
      3 -> {
        AudioSource.OooO(OooO0o as AudioSource)
      }
      4 -> {
        SilentAudioStream.OooO00o(OooO0o as AudioStream.AudioStreamCallback)
      }
      5 -> {
        ActivityCompat.recreate(OooO0o as Activity)
      }
      6 -> {
        (OooO0o as ContentLoadingProgressBar).hide()
      }
      7 -> {
        (OooO0o as ComputableLiveData<*>).invalidate()
      }
      14 -> {
        (OooO0o as ConstraintTrackingWorker).startWork()
      }
      15 -> {
        `a`.`OoooOOO`(OooO0o as `a`)
      }
      16 -> {
        d.OooO00o(OooO0o as d)
      }
      17 -> {
        (OooO0o as f).b()
      }
      19 -> {
        FirebaseInstallations.OooO0O0(OooO0o as FirebaseInstallations)
      }
      20 -> {
        TransportManager.OooO0O0(OooO0o as TransportManager)
      }
      21 -> {
        (OooO0o as BaseDotsIndicator).refreshDots()
      }
      22 -> {
        val activity: CameraSettingsActivity = OooO0o as CameraSettingsActivity
        // getCameraCharacteristics throws if the id is not a camera on this device, for example
        // "1" on a device with a single camera.
        val cameraManager: CameraManager = activity.getSystemService("camera") as CameraManager
        // Camera id is "0" when the saved facing is 0, otherwise "1"
        if (cameraManager.getCameraCharacteristics(
            (if (activity.cameraSettings.cameraType == 0) 0 else 1).toString())
            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) != true) {
          // Reached when the camera has no flash unit; a null from get() counts as none.
          activity.mbFlashOff.setChecked(true)
          activity.mbFlashOn.setChecked(false)
          activity.mbFlashOn.setEnabled(false)
          activity.mbFlashOn.setSelected(false)
        } else {
          // With a flash unit, only re-enables mbFlashOn, leaving both buttons' checked states as they were.
          activity.mbFlashOn.setEnabled(true)
        }
      }
      23 -> {
        val activity: SettingsActivity = OooO0o as SettingsActivity
        // This branch and the ones around it change views, so the runnable must run on the main
        // thread.
        Toast.makeText(activity, activity.getString(R.string.sub_success), Toast.LENGTH_SHORT).show()
        activity.premiumState.setPremium(true)
        activity.mtvSubscribe.setText(activity.getString(R.string.premium_sub))
        activity.mtvSubscribeDesc.setText(activity.getString(R.string.premium_sub_desc))
        activity.clSubscribe.setEnabled(false)
        // INVISIBLE keeps the progress indicator's space in the layout, while the premium buttons
        // below use GONE and give theirs up.
        activity.cpiSubscribe.setVisibility(View.INVISIBLE)
        Glide.with(activity).load(R.drawable.ic_baseline_verified_24).into(activity.ivSubscribe)
        activity.ivSubscribe.setVisibility(View.VISIBLE)
        activity.btnSoundsPremium.setVisibility(View.GONE)
        activity.btnStreamingPremium.setVisibility(View.GONE)
        activity.btnIconPremium.setVisibility(View.GONE)
      }
      else -> {
        // Every code without a case above lands here and is cast to AddSchedulerFragment, so a new action
        // needs its own case above.
        val fragment: Fragment = OooO0o as AddSchedulerFragment
        // requireActivity and requireContext throw IllegalStateException if the fragment is no
        // longer attached when this runs.
        fragment.requireActivity().onBackPressed()
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.scheduler_added), Toast.LENGTH_LONG)
            .show()
      }
    }
  }
}
