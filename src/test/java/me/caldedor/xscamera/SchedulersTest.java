package me.caldedor.xscamera;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapters.SchedulersAdapter;
import dao.SchedulerDao;
import me.caldedor.xscamera.activities.MainActivity;
import me.caldedor.xscamera.activities.SchedulersActivity;
import me.caldedor.xscamera.db.AppDatabase;
import me.caldedor.xscamera.db.SchedulerEntity;
import me.caldedor.xscamera.services.CameraService;
import me.caldedor.xscamera.workers.SchedulingWorker;
import me.caldedor.xscamera.workers.StopSchedulerWorker;
import scheduler.dialog.AddSchedulerFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: scheduled recordings (screen, add dialog, the three works, delete). */
@RunWith(RobolectricTestRunner.class)
public class SchedulersTest {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private final Application app = RuntimeEnvironment.getApplication();
    private TimeZone zone;
    private SchedulersActivity activity;

    @Before
    public void setUp() {
        // Local time is put at ten o'clock, so 13:00 today lies hours ahead whenever the test runs.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+d", (46 - System.currentTimeMillis() / 3600000 % 24) % 24 - 12)));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", back);
        // WorkManager's startup provider has not run under Robolectric: it is initialized as the app would be.
        if (!WorkManagerImpl.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        io(() -> {
            dao().deleteAll();
            return null;
        });
        activity = Robolectric.buildActivity(SchedulersActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void addRunAndDeleteSchedule() {
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        AddSchedulerFragment dialog = openDialog();
        pickDate(dialog);
        pickTime(dialog);
        dialog.addButton.performClick();
        RecordTest.await(() -> !dialog.isAdded());

        SchedulerEntity stored = io(() -> dao().getAllNow()).get(0);
        assertEquals(thirteenToday(), stored.startAt);
        assertEquals(60000L, stored.duration);
        assertEquals("scheduled", stored.statues);
        RecordTest.await(() -> activity.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.emptyText.getVisibility());

        // The works run as WorkManager would run them, with the input the dialog gave them.
        assertEquals(ListenableWorker.Result.success(), runWork("activity_" + stored.schedulerId));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ListenableWorker.Result.success(), runWork("start_" + stored.schedulerId));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CameraService.class.getName(), service.getComponent().getClassName());
        awaitRowStatus(app.getString(R.string.recording));
        // The system creates the service, which records.
        ServiceController<CameraService> camera = Robolectric.buildService(CameraService.class, service).create();
        shadowOf(getMainLooper()).idle();
        assertNotNull(camera.get().recording);
        assertEquals(ListenableWorker.Result.success(), runWork("stop_" + stored.schedulerId));
        assertEquals(CameraService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        awaitRowStatus(app.getString(R.string.succeed));

        // The row's menu removes the schedule and its works.
        deleteRow(0);
        RecordTest.await(() -> io(() -> dao().getAllNow()).isEmpty());
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        for (String name : new String[]{"activity_", "start_", "stop_"}) {
            assertEquals(WorkInfo.State.CANCELLED, work(name + stored.schedulerId).getState());
        }
    }

    @Test
    public void addRejectsEachBadInputWithItsToast() {
        AddSchedulerFragment dialog = openDialog();
        dialog.addButton.performClick();
        assertEquals(app.getString(R.string.please_select_date), ShadowToast.getTextOfLatestToast());
        pickDate(dialog);
        dialog.addButton.performClick();
        assertEquals(app.getString(R.string.should_not_be_past), ShadowToast.getTextOfLatestToast());
        pickTime(dialog);
        dialog.slider.setValue(0f);
        dialog.addButton.performClick();
        assertEquals(app.getString(R.string.duration_should_not_be_zero), ShadowToast.getTextOfLatestToast());

        // An existing 12:59-13:04 schedule covers the new 13:00-13:01 one.
        dialog.slider.setValue(1f);
        io(() -> dao().insert(new SchedulerEntity(0L, thirteenToday() - 60000L, 300000L, 1L, "scheduled")));
        dialog.addButton.performClick();
        RecordTest.await(dialog.addButton::isEnabled);
        assertEquals(app.getString(R.string.overlap_with_existing_scheduler), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        assertEquals(1, io(() -> dao().getAllNow()).size());
    }

    @Test
    public void startWorkRecordsOnTimeAndFailsLate() {
        long onTime = io(() -> dao().insert(new SchedulerEntity(0L, 1L, 60000L, 1L, "scheduled")));
        assertEquals(ListenableWorker.Result.success(), run(new SchedulingWorker(app, params(onTime, System.currentTimeMillis()))));
        assertEquals(CameraService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        awaitStatus(onTime, "recording...");

        // Run more than 3 s after its start: no recording, failed, and its stop work goes.
        long late = addThroughDialog();
        assertEquals(ListenableWorker.Result.failure(), run(new SchedulingWorker(app, params(late, System.currentTimeMillis() - 4000L))));
        assertNull(shadowOf(app).getNextStartedService());
        awaitStatus(late, "failed");
        assertEquals(WorkInfo.State.CANCELLED, work("stop_" + late).getState());
    }

    @Test
    public void stopWorkStatusFollowsRecordingAndLateness() {
        long recording = io(() -> dao().insert(new SchedulerEntity(0L, 1L, 60000L, 1L, "recording...")));
        ServiceController<CameraService> camera = Robolectric.buildService(CameraService.class).create();
        assertEquals(ListenableWorker.Result.success(), run(new StopSchedulerWorker(app, params(recording, System.currentTimeMillis()))));
        assertEquals(CameraService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        awaitStatus(recording, "succeed");

        // Nothing recording at the stop: partially succeeded, nothing stopped.
        camera.destroy();
        long idle = io(() -> dao().insert(new SchedulerEntity(0L, 2L, 60000L, 1L, "recording...")));
        assertEquals(ListenableWorker.Result.success(), run(new StopSchedulerWorker(app, params(idle, System.currentTimeMillis()))));
        assertNull(shadowOf(app).getNextStoppedService());
        awaitStatus(idle, "partially succeed");

        // Run late: failed, and its start and open-activity works go.
        long late = addThroughDialog();
        assertEquals(ListenableWorker.Result.failure(), run(new StopSchedulerWorker(app, params(late, System.currentTimeMillis() - 4000L))));
        awaitStatus(late, "failed");
        assertEquals(WorkInfo.State.CANCELLED, work("start_" + late).getState());
        assertEquals(WorkInfo.State.CANCELLED, work("activity_" + late).getState());
    }

    // Rows are rebound as the list changes: a recycled recording row shows its menu again, and once
    // a row is deleted, the menu of the row that moved up deletes that row.
    @Test
    public void rowsRebindAfterRecyclingAndDeletes() {
        for (String status : new String[]{"scheduled", "scheduled", "recording..."}) {
            io(() -> dao().insert(new SchedulerEntity(0L, 1L, 60000L, System.nanoTime(), status)));
        }
        RecordTest.await(() -> activity.recyclerView.getAdapter().getItemCount() == 3);
        SchedulersAdapter adapter = (SchedulersAdapter) activity.recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(activity.recyclerView, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ib_more).getVisibility());

        deleteRow(1);
        deleteRow(1);
        assertEquals(1, adapter.getItemCount());
        RecordTest.await(() -> io(() -> dao().getAllNow()).size() == 1);
        assertEquals("recording...", io(() -> dao().getAllNow()).get(0).statues);
    }

    // A dialog dismissed while its save runs still stores the schedule and its works.
    @Test
    public void saveFinishesAfterTheDialogIsDismissed() {
        AddSchedulerFragment dialog = openDialog();
        pickDate(dialog);
        pickTime(dialog);
        // The save waits for the database while the dialog goes away.
        AppDatabase.instance = null;
        synchronized (AppDatabase.provider) {
            dialog.addButton.performClick();
            dialog.dismiss();
            shadowOf(getMainLooper()).idle();
        }
        RecordTest.await(() -> io(() -> dao().getAllNow()).size() == 1);
        long id = io(() -> dao().getAllNow()).get(0).schedulerId;
        RecordTest.await(() -> io(() -> WorkManager.getInstance(app).getWorkInfosForUniqueWork("stop_" + id).get()).size() == 1);
    }

    private void deleteRow(int position) {
        row(position).findViewById(R.id.ib_more).performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
    }

    private AddSchedulerFragment openDialog() {
        activity.findViewById(R.id.mb_add).performClick();
        shadowOf(getMainLooper()).idle();
        return (AddSchedulerFragment) activity.getSupportFragmentManager().findFragmentByTag("addScheduler");
    }

    /** Confirms the date picker on the day it offers, today. */
    private static void pickDate(AddSchedulerFragment dialog) {
        dialog.setDateButton.performClick();
        shadowOf(getMainLooper()).idle();
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) dialog.getChildFragmentManager().findFragmentByTag("datePicker");
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Turns the time picker to 13:00 and confirms. */
    private static void pickTime(AddSchedulerFragment dialog) {
        dialog.setTimeButton.performClick();
        shadowOf(getMainLooper()).idle();
        MaterialTimePicker picker = (MaterialTimePicker) dialog.getChildFragmentManager().findFragmentByTag("timePicker");
        picker.setHour(13);
        picker.setMinute(0);
        picker.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private long addThroughDialog() {
        AddSchedulerFragment dialog = openDialog();
        pickDate(dialog);
        pickTime(dialog);
        dialog.addButton.performClick();
        RecordTest.await(() -> !dialog.isAdded());
        return io(() -> dao().getAllNow()).get(0).schedulerId;
    }

    private static long thirteenToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 13);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Lays the list out as the next frame would, with the adapter's pending changes. */
    private View row(int position) {
        RecyclerView list = activity.recyclerView;
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void awaitRowStatus(String label) {
        RecordTest.await(() -> label.contentEquals(((TextView) row(0).findViewById(R.id.mtv_statues)).getText()));
    }

    private void awaitStatus(long id, String status) {
        RecordTest.await(() -> io(() -> dao().getAllNow()).stream().anyMatch(s -> s.schedulerId == id && s.statues.equals(status)));
    }

    private WorkInfo work(String name) {
        return io(() -> WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().get(0));
    }

    private ListenableWorker.Result runWork(String name) {
        String id = work(name).getId().toString();
        WorkSpec spec = io(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id));
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, spec.workerClassName, params(spec.input));
        return run((Worker) worker);
    }

    /** A worker's doWork runs on WorkManager's background thread, never the main one. */
    private static ListenableWorker.Result run(Worker worker) {
        return io(worker::doWork);
    }

    private static WorkerParameters params(long id, long startAt) {
        return params(new Data.Builder().putLong("id", id).putLong("startAt", startAt).build());
    }

    private static WorkerParameters params(Data input) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
    }

    private SchedulerDao dao() {
        return AppDatabase.provider.getDatabase(app).schedulerDao();
    }

    private static <T> T io(Callable<T> call) {
        try {
            return IO.submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
