/*
 * Robolectric tests of the video list screen, from row display through play, save and remove to
 * the review prompt. setUp writes three small video files with matching database rows, and each
 * test builds VideoListActivity and waits until its adapter holds four items: the ad slot at
 * position 0, then the videos newest first. Rows are read by laying the RecyclerView out by hand
 * and binding its holders. All database work goes through the single-thread IO executor and blocks
 * until done. The review test drives ReviewPromptHandler and DialogClickListener directly and
 * detects a review request by a PlayCore log line.
 */
package me.caldedor.xscamera;

import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.ReviewPromptHandler;
import app.prefs.SettingsStore;
import app.ui.listeners.DialogClickListener;
import me.caldedor.xscamera.activities.VideoListActivity;
import me.caldedor.xscamera.activities.VideoPlayerActivity;
import me.caldedor.xscamera.db.AppDatabase;
import me.caldedor.xscamera.db.VideoEntity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the video list (rows, ad slot, play, save to Movies, remove) and its review prompt. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * Static, so one thread serves every test; each call submits a single task and waits for it,
     * which keeps database work in order.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The assertions rely on this being the database the activity reads, since rows are written
     * here and checked on screen.
     */
    private final AppDatabase db = AppDatabase.provider.getDatabase(app);
    /**
     * Indexed by creation order: files[0] is the oldest and appears last in the list, files[2] the
     * newest and first.
     */
    private final File[] files = new File[3];

    // Three recordings, stored oldest first, as the camera stores them (file:// uris). Robolectric's
    // resolver accepts a delete of a file:// uri that a device refuses (the app then deletes the
    // file itself), so the newest row names its file through the app's own FileProvider, whose
    // delete removes the file. FileProvider keeps its roots in a static cache that outlives
    // Robolectric's per-test directories: it is emptied first.
    @Before
    public void setUp() throws Exception {
        // A static field, so get(null) reads it; if the field is renamed, getDeclaredField throws
        // NoSuchFieldException and every test fails in setUp.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        VideoEntity[] videos = new VideoEntity[3];
        // Each triple is date, duration in ms and size in bytes, and the row assertions trace
        // them: 5_400_000 / 1_048_576 = 5.15 gives "5.1 MB", and 3_725_000 ms = 3725 s = 1 h 2 min
        // 5 s gives "1:02:05".
        long[][] dateDurationSize = {{1000L, 45_000L, 5_400_000L}, {2000L, 65_000L, 2_097_152L}, {3000L, 3_725_000L, 1_048_576L}};
        for (int i = 0; i < 3; i++) {
            files[i] = new File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VID_" + i + ".mp4");
            // Three bytes whose last one differs per file, so a saved copy can be matched to its
            // source.
            Files.write(files[i].toPath(), new byte[]{1, 2, (byte) i});
            // The authority must be one the app declares for its FileProvider and the file must
            // lie under one of its roots, or getUriForFile throws IllegalArgumentException.
            Uri uri = i == 2 ? FileProvider.getUriForFile(app, app.getPackageName() + ".provider", files[i]) : Uri.fromFile(files[i]);
            long[] v = dateDurationSize[i];
            // Only the newest row gets true, so only VID_2 shows the new badge in the first list.
            videos[i] = new VideoEntity(0L, files[i].getName(), v[0], uri.toString(), v[1], v[2], i == 2);
        }
        // Room's clearAllTables refuses to run on the main thread, so it runs on IO; clearing
        // first removes rows left by an earlier test.
        io(() -> {
            db.clearAllTables();
            db.videoDao().insert(videos);
            return null;
        });
    }

    @Test
    public void listShowsNewestFirstWithSizeDurationBadgeAndAdSlot() {
        // setup() takes the activity through create, start and resume before its list loads.
        ActivityController<VideoListActivity> controller = Robolectric.buildActivity(VideoListActivity.class).setup();
        VideoListActivity list = awaitList(controller.get());
        assertEquals(View.GONE, list.emptyText.getVisibility());
        // list_ad_allow with list_ad_percent 100 in the defaults: the slot always leaves its skeleton.
        assertFalse(((SkeletonLayout) row(list, 0).findViewById(R.id.sl)).isSkeleton());
        // Dates 3000, 2000, 1000 put VID_2 first; the title is the file name without ".mp4".
        assertRow(row(list, 1), "VID_2", "1.0 MB", "1:02:05", View.VISIBLE);
        assertRow(row(list, 2), "VID_1", "2.0 MB", "00:01:05", View.GONE);
        assertRow(row(list, 3), "VID_0", "5.1 MB", "00:00:45", View.GONE);

        // Once the list has been seen, its videos lose the new badge.
        controller.pause().stop();
        RecordTest.await(() -> count("is_new = 1") == 0);
        // A new activity reloads the rows, so the hidden badge reflects the database and not the
        // old views.
        list = awaitList(Robolectric.buildActivity(VideoListActivity.class).setup().get());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.mtv_new).getVisibility());
    }

    @Test
    public void rowPlaysSavesToMoviesAndRemoves() throws IOException {
        VideoListActivity list = awaitList(Robolectric.buildActivity(VideoListActivity.class).setup().get());
        row(list, 2).findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Uri.fromFile(files[1]).toString(), play.getStringExtra("uri"));

        // Save: a MediaStore video row in Movies, the file's bytes copied into it.
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(list.getContentResolver());
        // Robolectric's resolver gives the first insert id 1, so the copy written to that row's
        // uri lands in this stream.
        resolver.registerOutputStream(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), copy);
        // Menu entry 0 is the save action.
        menu(list, 2).performItemClick(null, 0, 0);
        // The toast is the sign that the copy has finished, since saving is not awaited by the
        // click.
        RecordTest.await(() -> app.getString(R.string.video_saved).equals(ShadowToast.getTextOfLatestToast()));
        ContentValues saved = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals(Environment.DIRECTORY_MOVIES, saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("VID_1.mp4", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // VID_1 holds {1, 2, 1}, so equal arrays show this file and not another was copied.
        assertArrayEquals(Files.readAllBytes(files[1].toPath()), copy.toByteArray());

        // Remove, confirmed in the dialog: the row, the file and the list entry go.
        menu(list, 1).performItemClick(null, 2, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // VID_2 is the row with the FileProvider uri, so the file vanishing shows the delete went
        // through the provider.
        RecordTest.await(() -> !files[2].exists() && count("video = ?", "VID_2.mp4") == 0);
        // Four items before, three after: the ad slot and the two remaining videos.
        RecordTest.await(() -> list.recyclerView.getAdapter().getItemCount() == 3);
        // "1" is always true, so this counts every row.
        assertEquals(2, count("1"));
    }

    // The review prompt's threshold through the app's caller: review_trigger 10 is read back from
    // res/xml/remote_config_defaults.xml after fetchAndActivate, so 9 uses ask nothing and 10 ask
    // Play for the review flow (Play itself is absent here, so its log line is what shows it).
    @Test
    public void reviewIsAskedFromTheRemoteThresholdUntilDeclined() {
        openAfter(9);
        assertFalse(reviewRequested());
        VideoListActivity list = openAfter(10);
        assertTrue(reviewRequested());

        // A failed fetch counts 10 uses, whatever the config holds.
        FirebaseRemoteConfig config = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        // Setting another threshold shows the failed-fetch path ignores the config value.
        config.setDefaultsAsync(Collections.singletonMap("review_trigger", 50L));
        // Clears the request logged by openAfter(10), so the next check can only pass on this
        // handler's request.
        ShadowLog.clear();
        new ReviewPromptHandler(config, list, 4).onComplete(Tasks.forException(new IOException("offline")));
        assertTrue(reviewRequested());

        // "Not so much" closes the prompt for good.
        AlertDialog prompt = new AlertDialog.Builder(list).show();
        new DialogClickListener(list, 2).onClick(prompt, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());
        // A new activity at 10 uses asks nothing, so declining must be stored beyond this
        // activity.
        openAfter(10);
        assertFalse(reviewRequested());
    }

    private VideoListActivity openAfter(int uses) {
        // commit writes synchronously, so the activity built next reads the new count.
        new SettingsStore(app).prefs.edit().putInt("numberOfOpens", uses).commit();
        // Logs are cleared first so a request from an earlier open cannot count for this one.
        ShadowLog.clear();
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // Runs posted main-thread work, including the remote config completion that decides on the
        // prompt.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private static boolean reviewRequested() {
        // Play is absent under Robolectric, so the request shows only as this log line of the
        // PlayCore tag.
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview"));
    }

    private static VideoListActivity awaitList(VideoListActivity list) {
        // The adapter is null until the list loads; four means three videos plus the ad slot.
        RecordTest.await(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 4);
        return list;
    }

    private static View row(VideoListActivity list, int position) {
        RecyclerView view = list.recyclerView;
        // Laying out at 1080x1920 makes the RecyclerView bind holders; an unbound position would
        // give a null holder and a NullPointerException on itemView.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(getMainLooper()).idle();
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ListView menu(VideoListActivity list, int position) {
        row(list, position).findViewById(R.id.ib_more).performClick();
        // The overflow click opens a popup whose content is a ListView, so performItemClick
        // positions select menu entries.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void assertRow(View row, String title, String size, String duration, int badge) {
        assertEquals(title, ((TextView) row.findViewById(R.id.mtv_title)).getText().toString());
        assertEquals(size, ((TextView) row.findViewById(R.id.mtv_size)).getText().toString());
        assertEquals(duration, ((TextView) row.findViewById(R.id.mtv_duration)).getText().toString());
        assertEquals(badge, row.findViewById(R.id.mtv_new).getVisibility());
    }

    private long count(String where, Object... args) {
        return io(() -> {
            // The where text is pasted into the SQL and args bind to its ? marks, so count("video
            // = ?", "VID_2.mp4") counts rows of that name.
            try (android.database.Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM videos_table WHERE " + where, args))) {
                cursor.moveToFirst();
                return cursor.getLong(0);
            }
        });
    }

    private static <T> T io(Callable<T> call) {
        try {
            // Blocks until the task ends; a failure inside it comes as ExecutionException and is
            // rethrown unchecked, so callers and lambdas need not declare it.
            return IO.submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
