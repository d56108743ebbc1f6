/*
 * A one-shot worker that reads a scheduler id and its planned start time from its input data,
 * starts CameraService, and writes the outcome as the scheduler row's status in the Room database.
 */
package me.caldedor.xscamera.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import me.caldedor.xscamera.db.AppDatabase;
import me.caldedor.xscamera.services.CameraService;

/**
 * Starts a scheduled recording at its startAt. Run more than 3 s late, or failing, the scheduler is
 * marked failed and its stop work is cancelled, as StopSchedulerWorker does on its side.
 */
public final class SchedulingWorker extends Worker {

    public SchedulingWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @NonNull
    @Override
    public final Result doWork() {
        // Missing input gives id 0 and startAt 0. With startAt 0 the lateness check always trips,
        // so such work only marks row 0 failed.
        long id = getInputData().getLong("id", 0);
        long startAt = getInputData().getLong("startAt", 0);
        AppDatabase database = AppDatabase.provider.getDatabase(getApplicationContext());
        try {
            // Example: with startAt at 10:00:00.000 the work may run up to 10:00:03.000; at
            // 10:00:03.001 it counts as late.
            if (System.currentTimeMillis() > startAt + 3000) {
                database.schedulerDao().updateStatus(id, "failed");
                // Cancelling the unique work stop_<id>, e.g. stop_42, keeps the matching stop work
                // from running for a recording that never began.
                WorkManager.getInstance(getApplicationContext()).cancelUniqueWork("stop_" + id);
                return Result.failure();
            }
            // The start is requested before the status changes, so if start throws, the catch
            // marks the row failed rather than recording.
            CameraService.controller.start(getApplicationContext(), "scheduler");
            database.schedulerDao().updateStatus(id, "recording...");
            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the late path, this path leaves the stop work queued.
            database.schedulerDao().updateStatus(id, "failed");
            return Result.failure();
        }
    }
}
