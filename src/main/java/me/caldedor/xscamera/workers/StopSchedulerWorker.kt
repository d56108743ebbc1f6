/*
 * Ends a scheduled recording and records the schedule entry's outcome in the database. It reads
 * the entry id and planned start time from the input data. If it runs more than three seconds
 * after that start, it marks the entry failed and cancels that entry's unique works; otherwise it
 * stops the camera service when it is recording. Status writes run in GlobalScope coroutines, so
 * doWork returns without waiting for them.
 */
package me.caldedor.xscamera.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.db.AppDatabase
import me.caldedor.xscamera.services.CameraService

class StopSchedulerWorker(
    context: Context,
    private val workerParameters: WorkerParameters
) : Worker(context, workerParameters) {
    override fun doWork(): Result {
        val id = workerParameters.inputData.getLong("id", 0)
        // A missing startAt reads as 0, so the late check below is then always true and the entry
        // is marked failed.
        val startAt = workerParameters.inputData.getLong("startAt", 0)
        try {
            // Too late to stop a recording that should have started at startAt
            if (System.currentTimeMillis() > startAt + 3000) {
                GlobalScope.launch {
                    withContext(Dispatchers.Default) {
                        applicationContext.let {
                            AppDatabase.provider.getDatabase(it)
                                .schedulerDao()
                                .updateStatus(id, "failed")
                        }
                    }
                }
                // Cancels the unique works named from this entry's id with the start_ and
                // activity_ prefixes.
                WorkManager.getInstance(applicationContext).cancelUniqueWork("start_$id")
                WorkManager.getInstance(applicationContext).cancelUniqueWork("activity_$id")
                return Result.failure()
            }
            // The succeed status is queued before stop is called, so if stop throws, the catch
            // also queues failed, and the two writes may finish in either order.
            if (CameraService.controller.isRecording(applicationContext)) {
                GlobalScope.launch {
                    withContext(Dispatchers.Default) {
                        applicationContext.let {
                            AppDatabase.provider.getDatabase(it)
                                .schedulerDao()
                                .updateStatus(id, "succeed")
                        }
                    }
                }
                CameraService.controller.stop(applicationContext)
            } else {
                // Not recording at this point still ends in Result.success, with only the status
                // set to partially succeed.
                GlobalScope.launch {
                    withContext(Dispatchers.Default) {
                        applicationContext.let {
                            AppDatabase.provider.getDatabase(it)
                                .schedulerDao()
                                .updateStatus(id, "partially succeed")
                        }
                    }
                }
            }
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            GlobalScope.launch {
                withContext(Dispatchers.Default) {
                    applicationContext.let {
                        AppDatabase.provider.getDatabase(it)
                            .schedulerDao()
                            .updateStatus(id, "failed")
                    }
                }
            }
            return Result.failure()
        }
    }
}
