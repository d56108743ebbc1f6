/*
 * A WorkManager worker whose only action is to launch MainActivity from the application context.
 */
package me.caldedor.xscamera.workers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import me.caldedor.xscamera.activities.MainActivity;

/**
 * Runs a second before a scheduled start and brings the app's main screen up, so the recording
 * service is started from the foreground.
 */
public final class OpenActivityWorker extends Worker {

    public OpenActivityWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @NonNull
    @Override
    public final Result doWork() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context has no task to start an
        // activity into.
        getApplicationContext().startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Success is reported as soon as the start is requested; whether the screen appears is not
        // checked.
        return Result.success();
    }
}
