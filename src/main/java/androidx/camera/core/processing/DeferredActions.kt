/*
 * Packs many unrelated deferred actions into one Runnable, so callers can queue them with just a
 * target and an action code. run switches on kind, casts target to the type that action needs and
 * performs it, from camera and audio helpers to activity UI updates. Codes with no case of their
 * own, such as 8 to 13 and 18, all reach the scheduler fragment branch.
 */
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
 * Runs one of several deferred actions on [target]; [kind] picks the action.
 */
public class DeferredActions public constructor(@JvmField public val target: Any, @JvmField public val kind: Int) : Runnable {

  /**
   * kind must match the runtime type of target. A mismatched pair is accepted when built and
   * only fails with ClassCastException here, when the runnable runs.
   */
  override fun run(): Unit {
    // kind is read once per run, and since both properties are vals, the same action repeats on
    // every run.
    when (this.kind) {
      0 -> {
        DefaultSurfaceProcessor.OooOO0o(target as DefaultSurfaceProcessor)
      }
      // Each run lowers the surface's use count by one, so running this runnable twice decrements
      // twice.
      1 -> {
        (target as DeferrableSurface).decrementUseCount()
      }
      2 -> {
        ProcessCameraProvider.OooO0o0(target as ProcessCameraProvider)
      }
      3 -> {
        AudioSource.OooO(target as AudioSource)
      }
      4 -> {
        SilentAudioStream.OooO00o(target as AudioStream.AudioStreamCallback)
      }
      5 -> {
        // Asks for the activity to be recreated through ActivityCompat rather than by calling
        // Activity.recreate directly.
        ActivityCompat.recreate(target as Activity)
      }
      6 -> {
        (target as ContentLoadingProgressBar).hide()
      }
      7 -> {
        (target as ComputableLiveData<*>).invalidate()
      }
      14 -> {
        (target as ConstraintTrackingWorker).startWork()
      }
      15 -> {
        `a`.`OoooOOO`(target as `a`)
      }
      16 -> {
        d.OooO00o(target as d)
      }
      17 -> {
        (target as f).b()
      }
      19 -> {
        // Codes 19 and 20 hand their target to a static helper of its own class rather than
        // calling an instance method.
        FirebaseInstallations.OooO0O0(target as FirebaseInstallations)
      }
      20 -> {
        TransportManager.OooO0O0(target as TransportManager)
      }
      21 -> {
        (target as BaseDotsIndicator).refreshDots()
      }
      22 -> {
        // Requires a CameraSettingsActivity; the flash buttons are set to match the saved camera.
        // For example, cameraType 2 still maps to id "1", since only 0 selects "0".
        val activity: CameraSettingsActivity = target as CameraSettingsActivity
        // getCameraCharacteristics throws if the id is not a camera on this device, for example
        // "1" on a device with a single camera.
        val cameraManager: CameraManager = activity.getSystemService("camera") as CameraManager
        // Camera id is "0" when the saved facing is 0, otherwise "1"
        if (cameraManager.getCameraCharacteristics(
            (if (activity.cameraSettings.cameraType == 0) 0 else 1).toString())
            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) != true) {
          // Reached when the camera has no flash unit; a null from get() counts as none.
          activity.mbFlashOff.setChecked(true)
          // Unchecking, disabling and deselecting the on button keeps it from being chosen for a
          // camera without flash.
          activity.mbFlashOn.setChecked(false)
          activity.mbFlashOn.setEnabled(false)
          activity.mbFlashOn.setSelected(false)
        } else {
          // With a flash unit, only re-enables mbFlashOn, leaving both buttons' checked states as they were.
          activity.mbFlashOn.setEnabled(true)
        }
      }
      23 -> {
        // Requires a SettingsActivity; the steps below set premium state first, then switch the
        // subscribe area to its subscribed look.
        val activity: SettingsActivity = target as SettingsActivity
        // This branch and the ones around it change views, so the runnable must run on the main
        // thread.
        Toast.makeText(activity, activity.getString(R.string.sub_success), Toast.LENGTH_SHORT).show()
        // Premium is set before the views change, so a failure in a later view call still leaves
        // the premium flag set.
        activity.premiumState.setPremium(true)
        activity.mtvSubscribe.setText(activity.getString(R.string.premium_sub))
        activity.mtvSubscribeDesc.setText(activity.getString(R.string.premium_sub_desc))
        // Disabling the subscribe row stops it from being tapped again after success.
        activity.clSubscribe.setEnabled(false)
        // INVISIBLE keeps the progress indicator's space in the layout, while the premium buttons
        // below use GONE and give theirs up.
        activity.cpiSubscribe.setVisibility(View.INVISIBLE)
        // Glide loads the verified icon asynchronously into ivSubscribe, which is made visible on
        // the next line.
        Glide.with(activity).load(R.drawable.ic_baseline_verified_24).into(activity.ivSubscribe)
        activity.ivSubscribe.setVisibility(View.VISIBLE)
        // The three premium buttons are hidden and give up their space, since premium is now on.
        activity.btnSoundsPremium.setVisibility(View.GONE)
        activity.btnStreamingPremium.setVisibility(View.GONE)
        activity.btnIconPremium.setVisibility(View.GONE)
      }
      else -> {
        // Every code without a case above lands here and is cast to AddSchedulerFragment, so a new action
        // needs its own case above.
        val fragment: Fragment = target as AddSchedulerFragment
        // requireActivity and requireContext throw IllegalStateException if the fragment is no
        // longer attached when this runs.
        fragment.requireActivity().onBackPressed()
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.scheduler_added), Toast.LENGTH_LONG)
            .show()
      }
    }
  }
}
