/*
 * Robolectric tests that follow a recording end to end. A control or shortcut starts
 * CameraService; the test plays the system by building the started service and destroying the
 * stopped one; then VideoListActivity must list the saved video. Before each test the intro is
 * marked passed, a back camera 0 and a front camera 1 are added to the shadow CameraManager, and
 * all Room tables are cleared; after each test the recorded purchase is dropped. The static
 * helpers poll the main looper with a bound, because the listing only appears after work the tests
 * have to wait for.
 */
package me.caldedor.xscamera;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.OooOO0_2;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import adapters.VideoAdapter;
import app.prefs.SettingsStore;
import me.caldedor.xscamera.activities.MainActivity;
import me.caldedor.xscamera.activities.SettingsActivity;
import me.caldedor.xscamera.activities.ShortcutStartActivity;
import me.caldedor.xscamera.activities.ShortcutStopActivity;
import me.caldedor.xscamera.activities.VideoListActivity;
import me.caldedor.xscamera.db.AppDatabase;
import me.caldedor.xscamera.db.VideoEntity;
import me.caldedor.xscamera.services.CameraService;
import me.caldedor.xscamera.services.StreamingService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: recording from the main screen's record control and from the two shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(app);

    @Before
    public void setUp() throws Exception {
        settings.prefs.edit().putBoolean("introPassed", true).apply();
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        AppDatabase db = AppDatabase.provider.getDatabase(app);
        // Room does not allow clearAllTables on the main thread, so a separate thread does it and
        // join waits for it before the test starts.
        Thread clear = new Thread(db::clearAllTables);
        clear.start();
        clear.join();
    }

    @After
    public void tearDown() {
        // The recorded purchase is static, so one made by buyPremium would otherwise carry into
        // later tests.
        OooOO0_2.recordPurchase(null);
    }

    @Test
    public void recordControlLeavesAFileAndARowTheListShows() {
        // Both permissions are granted first, so the click starts recording without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.btnRecord.performClick();
        // startedService fails unless the next started service is CameraService.
        ServiceController<CameraService> camera = startedService(CameraService.class);
        assertTrue(CameraService.controller.isRecording(main));
        assertEquals(app.getString(R.string.recording_started), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.stop_recording), main.btnRecord.getText().toString());

        main.btnRecord.performClick();
        // The second click requests a stop; stopped waits for that request and then destroys the
        // service, as the system would.
        stopped(camera);
        assertEquals(app.getString(R.string.start_recording), main.btnRecord.getText().toString());
        assertFalse(CameraService.controller.isRecording(main));
        VideoEntity video = awaitListedVideo();
        // The uri is a file uri here, so its path names the file on disk.
        File file = new File(Uri.parse(video.uri).getPath());
        assertTrue(file.getName().startsWith("VID_") && video.name.equals(file.getName()));
        // The row's size must equal the file's length, and the next check requires the file to be
        // non-empty.
        assertEquals(file.length(), video.size);
        assertTrue(video.size > 0 && video.isNew);
    }

    // Missing permissions are asked for first; once granted, the recording that asked starts.
    @Test
    public void recordControlAsksForPermissionsThenRecords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.btnRecord.performClick();
        // Nothing starts before the permissions are settled.
        assertNull(shadowOf(app).getNextStartedService());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Granting everything that was asked for resumes the pending recording.
        grantRequested(main);
        assertEquals(CameraService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(app.getString(R.string.stop_recording), main.btnRecord.getText().toString());
    }

    // The stored camera settings reach the recording: front camera with its torch, the gallery as
    // the place, the tap-to-stop view at the stored position, and no toasts when they are off.
    @Test
    public void recordingFollowsTheCameraSettings() {
        // cameraMode 0 selects the front camera, as the torch check on camera 1 confirms, and
        // position 5 gives the bottom-right gravity checked below.
        settings.prefs.edit().putInt("cameraMode", 0).putBoolean("enableFlash", true).putBoolean("saveToGallery", true)
                .putBoolean("showToast", false).putInt("position", 5).apply();
        // Overlay permission lets the service add its tap-to-stop view.
        ShadowSettings.setCanDrawOverlays(true);
        // The service is built directly without a start intent; create alone begins the recording
        // here.
        ServiceController<CameraService> camera = Robolectric.buildService(CameraService.class).create();
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("1"));
        assertNull(ShadowToast.getLatestToast());
        View stop = camera.get().overlay;
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((WindowManager.LayoutParams) stop.getLayoutParams()).gravity);

        stop.performClick();
        stopped(camera);
        VideoEntity video = awaitListedVideo();
        // With saveToGallery on, the row points into MediaStore's external video collection, and
        // its name matches the DISPLAY_NAME that was inserted.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getAuthority(), Uri.parse(video.uri).getAuthority());
        assertEquals(video.name, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // With showToast off, the stop also shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    // Job 4: the start shortcut turns streaming off and records; the stop shortcut opens home and stops.
    @Test
    public void shortcutsStartAndStopRecording() {
        // Streaming is turned on first so the shortcut has something to turn off, and clearing the
        // started services drops the StreamingService start from the queue.
        StreamingService.controller.start(app);
        shadowOf(app).clearStartedServices();
        run(ShortcutStartActivity.class);
        // Polled because the shortcut's effects do not appear at once: streaming must be off and a
        // service start must be queued.
        await(() -> !settings.isStreamingState() && shadowOf(app).peekNextStartedService() != null);
        // The stop request went to StreamingService; CameraService is then taken from the start
        // queue.
        assertEquals(StreamingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        ServiceController<CameraService> camera = startedService(CameraService.class);

        run(ShortcutStopActivity.class);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent home = shadowOf(app).getNextStartedActivity();
        // The stop shortcut sends the user to the home screen with a CATEGORY_HOME intent.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        stopped(camera);
        // A recording made through the shortcuts is listed just like one started from the main
        // screen.
        awaitListedVideo();
    }

    @Test
    public void shortcutsToastWhenThereIsNothingToDo() {
        run(ShortcutStopActivity.class);
        // With nothing recording, the stop shortcut only toasts and stops no service.
        await(() -> app.getString(R.string.is_not_running).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStoppedService());

        // A created CameraService counts as running, so the start shortcut toasts instead of
        // starting another; the destroy afterwards tears it down.
        ServiceController<CameraService> camera = Robolectric.buildService(CameraService.class).create();
        run(ShortcutStartActivity.class);
        await(() -> app.getString(R.string.already_running).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedService());
        camera.destroy();
    }

    private void run(Class<? extends Activity> shortcut) {
        // Shortcut activities finish right after setup, because they have no screen to stay on.
        assertTrue(Robolectric.buildActivity(shortcut).setup().get().isFinishing());
    }

    static void grantRequested(Activity activity) {
        // Idle lets the permission request be made before it is read.
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which is PERMISSION_GRANTED for every entry.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(getMainLooper()).idle();
    }

    // The system creates the service the app asked for.
    static <T extends Service> ServiceController<T> startedService(Class<T> service) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        // The service is built with the app's own intent, so any extras it set reach onCreate.
        ServiceController<T> controller = Robolectric.buildService(service, intent).create();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    // The system destroys the service the app stopped.
    static void stopped(ServiceController<?> service) {
        Intent[] intent = new Intent[1];
        // The array lets the lambda keep the first stopped intent it finds, so later polls reuse
        // it instead of popping another.
        await(() -> intent[0] != null || (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null);
        assertEquals(service.get().getClass().getName(), intent[0].getComponent().getClassName());
        service.destroy();
        shadowOf(getMainLooper()).idle();
    }

    static VideoEntity awaitListedVideo() {
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // A single recorded video gives this adapter a count of 2, with the video at index 1.
        await(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 2);
        // The empty message is hidden once anything is listed.
        assertEquals(View.GONE, list.emptyText.getVisibility());
        return ((VideoAdapter) list.recyclerView.getAdapter()).videos.get(1);
    }

    static void addCamera(String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Only the lens facing is set; the other characteristics keep the shadow's defaults.
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera(id, characteristics);
    }

    // Premium comes only from a purchase the billing stand-in reports, taken by the settings screen.
    static void buyPremium() throws org.json.JSONException {
        // A purchase in state 1, which SettingsActivity takes up; the assertion fails the calling
        // test if premium does not result.
        OooOO0_2.recordPurchase(new Purchase("{\"purchaseToken\":\"t\",\"purchaseState\":1}"));
        Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        assertTrue(new SettingsStore(RuntimeEnvironment.getApplication()).hasPremium());
    }

    static void await(BooleanSupplier done) {
        // At most 200 polls of 25 ms each, about 5 s in all, each followed by running the main
        // looper's queued work; the final assert fails the test on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
