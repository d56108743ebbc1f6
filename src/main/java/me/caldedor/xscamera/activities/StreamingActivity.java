/*
 * Drives the streaming settings screen. onCreate binds the views, fills the video and audio
 * quality dropdowns and the RTSP port from the stored SettingsStore, and attaches watchers that
 * react to edits. It also builds the runtime permission list for the device's API level and
 * registers its launcher. The start button gets one of two click listeners depending on whether
 * SecurePreferences reports premium, chosen once per creation. onResume calls showStreamingState,
 * which, for premium users only, repaints the button and shows or hides the RTSP URL card from the
 * stored streaming flag.
 */
package me.caldedor.xscamera.activities;

import app.util.AppHelpers;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.utils.Checker;

import app.prefs.SecurePreferences;
import app.prefs.SettingsStore;

import app.ui.listeners.AudioQualityWatcher;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.RtspPortWatcher;
import app.ui.listeners.StreamingActionListener;
import app.ui.listeners.VideoQualityWatcher;

import app.utils.NetworkUtils;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreamingActivity extends AppCompatActivity {
   public static final int DEFAULT_INDEX;
   /**
    * Permission names requested by this screen, built in onCreate. The list is mutable and its
    * contents depend on SDK_INT.
    */
   public ArrayList<String> permissions;
   /**
    * Set once in onCreate from registerForActivityResult and null before that.
    */
   public ActivityResultLauncher<String[]> permissionsLauncher;
   @NotNull
   public final Lazy appStateLazy = LazyKt.lazy(StreamingStateFactory.INSTANCE);
   @NotNull
   public final Lazy settings$delegate = LazyKt.lazy(StreamingSettingsFactory.INSTANCE);
   /**
    * The view fields below are all assigned in onCreate and stay null until it runs.
    */
   public MaterialToolbar toolbar;
   public TextInputLayout tilVideoQuality;
   public TextInputLayout tilAudioQuality;
   public EditText etRtspPort;
   public MaterialButton btnStartStreaming;
   public TextInputLayout tilRtspUrl;
   public MaterialCardView clRtspUrl;

   static {
      DEFAULT_INDEX = 0;
   }

   @NotNull
   public final SettingsStore getAppState() {
      return (SettingsStore)this.appStateLazy.getValue();
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_streaming);
      // Each lookup is checked at once, so a layout missing one of these ids fails here with a
      // NullPointerException naming the call, not later at first use.
      View view = this.findViewById(R.id.toolbar);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar)");
      this.toolbar = (MaterialToolbar)view;
      view = this.findViewById(R.id.til_video_quality);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.til_video_quality)");
      this.tilVideoQuality = (TextInputLayout)view;
      view = this.findViewById(R.id.til_audio_quality);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.til_audio_quality)");
      this.tilAudioQuality = (TextInputLayout)view;
      view = this.findViewById(R.id.et_rtsp_port);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_rtsp_port)");
      this.etRtspPort = (EditText)view;
      view = this.findViewById(R.id.btn_start_streaming);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_start_streaming)");
      this.btnStartStreaming = (MaterialButton)view;
      view = this.findViewById(R.id.til_rtsp_url);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.til_rtsp_url)");
      this.tilRtspUrl = (TextInputLayout)view;
      view = this.findViewById(R.id.cl_rtsp_layout);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cl_rtsp_layout)");
      this.clRtspUrl = (MaterialCardView)view;
      MaterialToolbar bar = this.toolbar;
      // throwUninitializedPropertyAccessException always throws, and the throw null after it only
      // satisfies Java flow analysis. The field was just set from a checked lookup, so this branch
      // is not taken here.
      if (bar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("toolbar");
         throw null;
      }

      bar.setNavigationOnClickListener(new MultiActionClickListener(this, 4));
      // Stored video quality 0 shows low and 1 shows medium; any other value leaves the field's
      // text as it was.
      switch (this.getAppState().getVideoQualityStreaming()) {
         case 0: {
            TextInputLayout layout = this.tilVideoQuality;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tilVideoQuality");
               throw null;
            }

            EditText editText = layout.getEditText();
            if (editText != null) {
               editText.setText(this.getString(R.string.low));
            }
            break;
         }
         case 1: {
            TextInputLayout layout = this.tilVideoQuality;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tilVideoQuality");
               throw null;
            }

            EditText editText = layout.getEditText();
            if (editText != null) {
               editText.setText(this.getString(R.string.medium));
            }
            break;
         }
      }

      // Audio has three levels: 0 low, 1 medium, 2 high. Other stored values change nothing.
      switch (this.getAppState().getAudioQualityStreaming()) {
         case 0: {
            TextInputLayout layout = this.tilAudioQuality;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tilAudioQuality");
               throw null;
            }

            EditText editText = layout.getEditText();
            if (editText != null) {
               editText.setText(this.getString(R.string.low));
            }
            break;
         }
         case 1: {
            TextInputLayout layout = this.tilAudioQuality;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tilAudioQuality");
               throw null;
            }

            EditText editText = layout.getEditText();
            if (editText != null) {
               editText.setText(this.getString(R.string.medium));
            }
            break;
         }
         case 2: {
            TextInputLayout layout = this.tilAudioQuality;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tilAudioQuality");
               throw null;
            }

            EditText editText = layout.getEditText();
            if (editText != null) {
               editText.setText(this.getString(R.string.high));
            }
            break;
         }
      }

      // The list order puts low at position 0 and medium at 1, matching the 0 and 1 that the
      // switch above maps to those labels.
      ArrayAdapter videoAdapter = new ArrayAdapter<>(this, R.layout.item_list, CollectionsKt.arrayListOf(new String[]{this.getString(R.string.low), this.getString(R.string.medium)}));
      TextInputLayout videoLayout = this.tilVideoQuality;
      if (videoLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tilVideoQuality");
         throw null;
      }

      EditText videoEditText = videoLayout.getEditText();
      AutoCompleteTextView videoDropdown;
      // The adapter is attached only when the layout's edit field is an AutoCompleteTextView. With
      // a plain EditText or no field, the list is skipped without error.
      if (videoEditText instanceof AutoCompleteTextView) {
         videoDropdown = (AutoCompleteTextView)videoEditText;
      } else {
         videoDropdown = null;
      }

      if (videoDropdown != null) {
         videoDropdown.setAdapter(videoAdapter);
      }

      // Three entries in the order low, medium, high, matching the audio switch's 0, 1 and 2.
      ArrayAdapter audioAdapter = new ArrayAdapter<>(this, R.layout.item_list, CollectionsKt.arrayListOf(new String[]{this.getString(R.string.low), this.getString(R.string.medium), this.getString(R.string.high)}));
      TextInputLayout audioLayout = this.tilAudioQuality;
      if (audioLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tilAudioQuality");
         throw null;
      }

      EditText audioEditText = audioLayout.getEditText();
      AutoCompleteTextView audioDropdown;
      if (audioEditText instanceof AutoCompleteTextView) {
         audioDropdown = (AutoCompleteTextView)audioEditText;
      } else {
         audioDropdown = null;
      }

      if (audioDropdown != null) {
         audioDropdown.setAdapter(audioAdapter);
      }

      // The watchers are added after the initial setText calls above, so restoring the stored
      // values does not reach them.
      TextInputLayout videoWatchLayout = this.tilVideoQuality;
      if (videoWatchLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tilVideoQuality");
         throw null;
      }

      EditText videoWatchText = videoWatchLayout.getEditText();
      if (videoWatchText != null) {
         videoWatchText.addTextChangedListener(new VideoQualityWatcher(this));
      }

      TextInputLayout audioWatchLayout = this.tilAudioQuality;
      if (audioWatchLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tilAudioQuality");
         throw null;
      }

      EditText audioWatchText = audioWatchLayout.getEditText();
      if (audioWatchText != null) {
         audioWatchText.addTextChangedListener(new AudioQualityWatcher(this));
      }

      EditText portText = this.etRtspPort;
      if (portText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etRTSPPort");
         throw null;
      }

      // The stored port is shown as decimal text, so 8554 becomes "8554". The port watcher is
      // attached only afterwards, so this initial text does not reach it.
      portText.setText(String.valueOf(this.getAppState().getRtspPort()));
      portText = this.etRtspPort;
      if (portText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etRTSPPort");
         throw null;
      }

      portText.addTextChangedListener(new RtspPortWatcher(this));
      // The base list of seven permissions is assigned to both the field and a local alias that
      // share one list, so adds through either one land in the field.
      ArrayList<String> list = this.permissions = CollectionsKt.arrayListOf(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.INTERNET", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE"});
      int sdkInt = Build.VERSION.SDK_INT;
      // FOREGROUND_SERVICE is added on API 28 (P) and later.
      if (sdkInt >= Build.VERSION_CODES.P) {
         list.add("android.permission.FOREGROUND_SERVICE");
      }

      // WRITE_EXTERNAL_STORAGE is added only below API 29 (Q).
      if (sdkInt < Build.VERSION_CODES.Q) {
         ArrayList<String> current = this.permissions;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissions");
            throw null;
         }

         current.add("android.permission.WRITE_EXTERNAL_STORAGE");
      }

      // READ_EXTERNAL_STORAGE is dropped above S_V2, that is, from API 33 on. Traced: API 30 gives
      // 7 + FOREGROUND_SERVICE = 8 entries, API 27 gives 7 + WRITE = 8, and API 33 gives 7 + 1 − 1
      // = 7.
      if (sdkInt > Build.VERSION_CODES.S_V2) {
         ArrayList<String> current = this.permissions;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissions");
            throw null;
         }

         current.remove("android.permission.READ_EXTERNAL_STORAGE");
      }

      // Registered during onCreate, before the activity starts, as registerForActivityResult
      // requires. The callback object is built from this activity.
      ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new androidx.activity.result.ActivityCallbacks(this, 19));
      Intrinsics.checkNotNullExpressionValue(launcher, "this@StreamingActivity.r\u2026          }\n            }");
      this.permissionsLauncher = launcher;
      Checker.Companion.verifyKey(this);
      // Premium is checked once here to pick the start button's listener, so a later change takes
      // effect only after the activity is created again.
      if (((SecurePreferences)this.settings$delegate.getValue()).hasPremium()) {
         MaterialButton button = this.btnStartStreaming;
         if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnStartStreaming");
            throw null;
         }

         button.setOnClickListener(new StreamingActionListener(this, 0));
      } else {
         MaterialButton button = this.btnStartStreaming;
         if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnStartStreaming");
            throw null;
         }

         button.setOnClickListener(new ClickHandler(this, 4));
      }

      TextInputLayout urlLayout = this.tilRtspUrl;
      if (urlLayout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tilRTSPUrl");
         throw null;
      }

      // The URL field's end icon gets its listener whether or not the user has premium.
      urlLayout.setEndIconOnClickListener(new StreamingActionListener(this, 1));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Repainted on every resume so that the button matches the stored streaming flag after
      // returning to this screen.
      this.showStreamingState();
   }

   /**
    * Shows the stored streaming state on the button and the URL card (premium only).
    */
   public final void showStreamingState() {
      // Without premium nothing here changes, and the button keeps whatever text and look it
      // already has.
      if (((SecurePreferences)this.settings$delegate.getValue()).hasPremium()) {
         // Reads the stored flag rather than querying a service, so the display follows whatever
         // SettingsStore reports.
         if (this.getAppState().isStreamingState()) {
            MaterialButton button = this.btnStartStreaming;
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("btnStartStreaming");
               throw null;
            }

            button.setText(this.getString(R.string.stop_streaming));
            button = this.btnStartStreaming;
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("btnStartStreaming");
               throw null;
            }

            button.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_stop_circle_24));
            button = this.btnStartStreaming;
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("btnStartStreaming");
               throw null;
            }

            button.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            TextInputLayout layout = this.tilRtspUrl;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tilRTSPUrl");
               throw null;
            }

            EditText editText = layout.getEditText();
            if (editText != null) {
               editText.setText(AppHelpers.toBuilder("rtsp://").append(NetworkUtils.ipFinder.getIpAddress()).append(':').append(this.getAppState().getRtspPort()).toString());
            }

            MaterialCardView card = this.clRtspUrl;
            if (card == null) {
               Intrinsics.throwUninitializedPropertyAccessException("clRTSPUrl");
               throw null;
            }

            // VISIBLE undoes the GONE set in the other branch when streaming was off.
            card.setVisibility(View.VISIBLE);
         } else {
            MaterialButton button = this.btnStartStreaming;
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("btnStartStreaming");
               throw null;
            }

            button.setText(this.getString(R.string.start_streaming));
            button = this.btnStartStreaming;
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("btnStartStreaming");
               throw null;
            }

            button.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_live_streaming));
            button = this.btnStartStreaming;
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("btnStartStreaming");
               throw null;
            }

            // Text, icon and color are set in both branches, so switching states fully overwrites
            // the previous look.
            button.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            MaterialCardView card = this.clRtspUrl;
            if (card == null) {
               Intrinsics.throwUninitializedPropertyAccessException("clRTSPUrl");
               throw null;
            }

            // GONE, so the card takes no space while streaming is off.
            card.setVisibility(View.GONE);
         }
      }

   }
}
