/*
 * Turns a launcher shortcut tap into a camera-service start without showing a screen. onCreate
 * hands a one-shot StartTask to the IO dispatcher and finishes the activity at once, so the task
 * runs after the activity closes and uses it only as a Context. The task reads the lazily built
 * SettingsStore. It first stops streaming if the stored state says streaming is on. It then starts
 * the camera service, or, when the service already runs, shows a notice if toasts are enabled.
 */
package me.caldedor.xscamera.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.services.CameraService;
import me.caldedor.xscamera.services.StreamingService;

import app.prefs.SettingsStore;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShortcutStartActivity extends AppCompatActivity {
   /**
    * Built by ShortcutStartStateFactory on the first getValue and reused after that. The first
    * read happens inside the task, so the store is created on an IO thread.
    */
   @NotNull
   public final Lazy stateLazy = LazyKt.lazy(ShortcutStartStateFactory.INSTANCE);

   @NotNull
   public final SettingsStore getState() {
      return (SettingsStore)this.stateLazy.getValue();
   }

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Local coroutine body. invoke builds a fresh task from the given continuation and calls
      // invokeSuspend directly; that method never suspends, so one call does the whole job.
      @DebugMetadata(c = "me.caldedor.xscamera.activities.ShortcutStartActivity$onCreate$1", f = "ShortcutStartActivity.kt", l = {}, m = "invokeSuspend")
      final class StartTask extends SuspendLambda implements Function2<Object, Object, Object> {
         public StartTask(Continuation<? super StartTask> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         @NotNull
         public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new StartTask((Continuation) completion);
         }

         @Override
         public final Object invoke(Object scope, Object continuation) {
            // create ignores its first argument, so only the continuation is carried into the new
            // task.
            StartTask task = (StartTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }

         @Override
         @Nullable
         public final Object invokeSuspend(@NotNull Object result) {
            // Rethrows only if the value passed in is a failure result; invoke passes Unit, so
            // execution continues.
            ResultKt.throwOnFailure(result);
            // Streaming is stopped before the camera check, so a tap during streaming ends the
            // stream even when the camera service is then started fresh.
            if (ShortcutStartActivity.this.getState().isStreamingState()) {
               StreamingService.controller.stop(ShortcutStartActivity.this);
            }

            if (!ShortcutStartActivity.this.getState().isCameraServiceRunning()) {
               CameraService.controller.start(ShortcutStartActivity.this, "shortcut");
            } else if (ShortcutStartActivity.this.getState().isShowToast()) {
               Context context = ShortcutStartActivity.this;
               // A toast needs the main thread.
               ShortcutStartActivity.this.runOnUiThread(() -> Toast.makeText(context, context.getString(R.string.already_running), Toast.LENGTH_LONG).show());
            }

            return Unit.INSTANCE;
         }
      }
      // finish is called right after launch without waiting, so the activity closes while the task
      // may still be running.
      BuildersKt.launch(Dispatchers.getIO(), new StartTask(null));
      this.finish();
   }
}
