/*
 * Tests voice commands by feeding generated sound to the microphones ListeningService opens.
 * Robolectric's ShadowAudioRecord is given a source provider that binds each new AudioRecord to
 * the Sound in playing at that moment, so a test sets playing before the service starts reading. A
 * detected command shows as CameraService being started, and a stopped recording through
 * RecordTest.stopped. setUp adds a back camera, and tearDown destroys any listening service a test
 * left running and clears the audio source.
 */
package me.caldedor.xscamera;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioRecord;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.OooOO0_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.LongToIntFunction;

import app.prefs.SettingsStore;
import me.caldedor.xscamera.activities.VoiceCommandsActivity;
import me.caldedor.xscamera.services.CameraService;
import me.caldedor.xscamera.services.ListeningService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: voice commands (premium): a whistle or a clap on the microphone starts or stops recording. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandsTest {
    /**
     * Samples per frame: the unit Sound.frames counts in and the period unit of CLAP.
     */
    private static final int FRAME = 2048;
    /**
     * Filled once in the static block, so every run hears the same noise.
     */
    private static final short[] NOISE = new short[FRAME];
    private static final LongToIntFunction SILENCE = n -> 0;
    /**
     * A 2000 Hz tone when read at 44100 samples per second, amplitude 8000 of the 32767 a short
     * allows.
     */
    private static final LongToIntFunction WHISTLE = n -> (int) (8000 * Math.sin(2 * Math.PI * 2000 * n / 44100));
    // A clap: a frame of loud broadband noise after three quiet ones.
    private static final LongToIntFunction CLAP = n -> n / FRAME % 4 == 3 ? NOISE[(int) (n % FRAME)] : 0;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SettingsStore settings = new SettingsStore(app);
    // Each microphone the app opens hears the sound that was playing when it opened.
    private final Map<AudioRecord, Sound> microphones = new ConcurrentHashMap<>();
    /**
     * Volatile because the test thread writes it while the provider may read it on the service's
     * reading thread.
     */
    private volatile Sound playing = new Sound(SILENCE);
    private ServiceController<ListeningService> listening;

    static {
        Random random = new Random(1);
        for (int i = 0; i < FRAME; i++) {
            // Values from -12000 to 11999, broadband noise well inside the short range.
            NOISE[i] = (short) (random.nextInt(24000) - 12000);
        }
    }

    @Before
    public void setUp() {
        RecordTest.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        // Each read of an AudioRecord is served by the Sound bound to it.
        ShadowAudioRecord.setSourceProvider(record -> microphones.computeIfAbsent(record, r -> playing));
    }

    @After
    public void tearDown() {
        // Tests that stop the service themselves set listening to null, so it is not destroyed
        // twice.
        if (listening != null) {
            listening.destroy();
        }
        // Without this, later tests would read through this instance's map and sound.
        ShadowAudioRecord.clearSource();
        OooOO0_2.recordPurchase(null);
    }

    // Whistle mode chosen and listening started on the screen: a whistle starts recording, the
    // same whistle heard again later stops it, and the screen stops listening.
    @Test
    public void whistleStartsAndStopsRecording() throws Exception {
        RecordTest.buyPremium();
        ShadowSettings.setCanDrawOverlays(true);
        VoiceCommandsActivity screen = Robolectric.buildActivity(VoiceCommandsActivity.class).setup().get();
        // Grants every permission the screen lists, so no request dialog interrupts.
        shadowOf(app).grantPermissions(screen.permissions.toArray(new String[0]));
        playing = new Sound(WHISTLE);
        // Clap is picked first and whistle last, so the toast shows the last choice wins.
        screen.btnClap.performClick();
        screen.btnWhistle.performClick();
        screen.btnStartListening.performClick();
        // Moves the main looper 3 s on so work the screen posts with a delay runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(app.getString(R.string.listening_started_whistle), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.stop_listening), screen.btnStartListening.getText().toString());
        listening = RecordTest.startedService(ListeningService.class);

        // The whistle heard by the listening service starts CameraService.
        RecordTest.await(() -> shadowOf(app).peekNextStartedService() != null);
        ServiceController<CameraService> camera = RecordTest.startedService(CameraService.class);
        // Moving the clock 3 s on lets the still-playing whistle count as a second command, the
        // one that stops recording.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        RecordTest.stopped(camera);

        // The second click of the same button stops listening.
        screen.btnStartListening.performClick();
        RecordTest.stopped(listening);
        listening = null;
        assertEquals(app.getString(R.string.start_listening), screen.btnStartListening.getText().toString());
    }

    // Each mode hears only its own sound; silence starts nothing.
    @Test
    public void eachModeHearsOnlyItsOwnSound() {
        // Moved 3 s past the clock's start before any service listens, as the whistle test does
        // before a second command.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // Each case is listen mode, sound, and whether recording should start: mode 1 answers only
        // a clap, mode 0 does not answer a clap, and silence starts nothing in either.
        Object[][] cases = {{1, CLAP, true}, {0, CLAP, false}, {1, WHISTLE, false}, {0, SILENCE, false}, {1, SILENCE, false}};
        for (int i = 0; i < cases.length; i++) {
            Object[] heard = cases[i];
            // apply updates the in-memory preferences at once, so the service created next reads
            // this mode.
            settings.prefs.edit().putInt("listenMode", (Integer) heard[0]).apply();
            // Set before the service is created so its microphone is bound to this sound.
            Sound sound = playing = new Sound((LongToIntFunction) heard[1]);
            listening = Robolectric.buildService(ListeningService.class).create();
            // 12 frames are 24576 samples, three full clap cycles of 8192.
            RecordTest.await(() -> sound.frames() >= 12);
            shadowOf(getMainLooper()).idle();
            // getNextStartedService removes the intent it returns, so each case starts from an
            // empty queue; null means nothing was started.
            Intent started = shadowOf(app).getNextStartedService();
            // The message names the failing case by its index in cases.
            assertEquals("case " + i, heard[2], started != null && started.getComponent().getClassName().equals(CameraService.class.getName()));
            listening.destroy();
            listening = null;
        }
    }

    // Starting needs premium, no recording running, the permissions and then the overlay
    // permission, which the screen sends the user to allow.
    @Test
    public void listeningStartsOnlyWhenEverythingIsAllowed() throws Exception {
        VoiceCommandsActivity screen = Robolectric.buildActivity(VoiceCommandsActivity.class).setup().get();
        // Without premium the click only shows a dialog with the premium message.
        screen.btnStartListening.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.premium_required), message.getText().toString());

        RecordTest.buyPremium();
        screen = Robolectric.buildActivity(VoiceCommandsActivity.class).setup().get();
        // A created CameraService is enough for the screen to refuse, with the already-running
        // toast.
        ServiceController<CameraService> camera = Robolectric.buildService(CameraService.class).create();
        screen.btnStartListening.performClick();
        assertEquals(app.getString(R.string.camera_already_running), ShadowToast.getTextOfLatestToast());
        // Destroyed so the next click passes the running check.
        camera.destroy();

        screen.btnStartListening.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the permissions granted but no overlay permission, the screen sends the user to the
        // overlay settings and starts no service.
        RecordTest.grantRequested(screen);
        assertEquals(app.getString(R.string.allow_overly), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());

        // Once overlays are allowed, the same click starts listening after the delayed work runs.
        ShadowSettings.setCanDrawOverlays(true);
        screen.btnStartListening.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        listening = RecordTest.startedService(ListeningService.class);
        assertEquals(app.getString(R.string.stop_listening), screen.btnStartListening.getText().toString());
    }

    // The sound as 16-bit samples; counts the frames the microphone has given.
    private static final class Sound implements ShadowAudioRecord.AudioRecordSource {
        private final LongToIntFunction samples;
        private volatile long position;

        Sound(LongToIntFunction samples) {
            this.samples = samples;
        }

        long frames() {
            // Whole frames only: 2047 samples read give 0.
            return position / FRAME;
        }

        @Override
        public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
            for (int i = 0; i < size; i++) {
                // The cast keeps the low 16 bits; WHISTLE, NOISE and SILENCE all fit a short, so
                // no value wraps.
                data[offset + i] = (short) samples.applyAsInt(position + i);
            }
            // Advanced after filling, so the next read continues the same sound without a gap.
            position += size;
            return size;
        }
    }
}
