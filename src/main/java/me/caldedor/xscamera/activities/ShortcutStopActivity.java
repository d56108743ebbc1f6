/*
 * Turns a shortcut tap into a camera-service stop without showing a screen. onCreate hands a
 * one-shot StopTask to the IO dispatcher and finishes immediately. The task checks the lazily
 * built SettingsStore. When the camera service is running, it sends the user to the home screen
 * and then stops the service through its controller. When the service is not running, it only
 * shows a short notice, and only if toasts are enabled.
 */
package me.caldedor.xscamera.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.services.CameraService;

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

public final class ShortcutStopActivity extends AppCompatActivity {
   /**
    * Created by ShortcutStopStateFactory on first read. Both reads below happen inside the task on
    * the IO thread and share the one store instance.
    */
   @NotNull
   public final Lazy stateLazy = LazyKt.lazy(ShortcutStopStateFactory.INSTANCE);

   @Override
   public final void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // invoke runs create and then invokeSuspend straight through, since the body never suspends;
      // the returned value is always Unit.
      @DebugMetadata(c = "me.caldedor.xscamera.activities.ShortcutStopActivity$onCreate$1", f = "ShortcutStopActivity.kt", l = {}, m = "invokeSuspend")
      final class StopTask extends SuspendLambda implements Function2<Object, Object, Object> {
         public StopTask(Continuation<? super StopTask> completion) {
            super(2, (Continuation) completion);
         }

         // Logs the call and skips a null intent before starting the activity.
         public static void safedkStartActivity(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
               return;
            }
            context.startActivity(intent);
         }

         @Override
         @NotNull
         public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new StopTask((Continuation) completion);
         }

         @Override
         public final Object invoke(Object scope, Object continuation) {
            StopTask task = (StopTask) (Object) this.create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }

         @Override
         @Nullable
         public final Object invokeSuspend(@NotNull Object result) {
            // Throws only if the value passed in is a failure result; invoke passes Unit, so this
            // continues.
            ResultKt.throwOnFailure(result);
            if (((SettingsStore)ShortcutStopActivity.this.stateLazy.getValue()).isCameraServiceRunning()) {
               // Go to the home screen before stopping the camera service.
               Intent intent = new Intent("android.intent.action.MAIN");
               intent.addCategory("android.intent.category.HOME");
               // The home screen opens in its own task.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               safedkStartActivity(ShortcutStopActivity.this, intent);
               CameraService.controller.stop(ShortcutStopActivity.this);
            } else if (((SettingsStore)ShortcutStopActivity.this.stateLazy.getValue()).isShowToast()) {
               Context context = ShortcutStopActivity.this;
               // A short toast, unlike the long one on the start shortcut.
               ShortcutStopActivity.this.runOnUiThread(() -> Toast.makeText(context, context.getString(R.string.is_not_running), Toast.LENGTH_SHORT).show());
            }

            return Unit.INSTANCE;
         }
      }
      // The task holds the activity as its outer instance, so the activity object stays reachable
      // until the task ends even though finish is called on the next line.
      BuildersKt.launch(Dispatchers.getIO(), new StopTask(null));
      this.finish();
   }
}
