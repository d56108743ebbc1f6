/*
 * Robolectric tests of StreamingActivity and StreamingService. They cover premium gating, the
 * stored video and audio qualities, the stored RTSP port, and a live RTSP server queried over a
 * real loopback socket. RecordTest's helpers buy premium, grant the permissions the screen
 * requests, hand back the started service's controller and check that it stopped. The screen and
 * the service write the port and the streaming state through the app's preferences, and each test
 * reads them back through its own SettingsStore. The After hook clears any recorded purchase so
 * that the next test starts unpaid.
 */
package me.caldedor.xscamera;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.OooOO0_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.prefs.SettingsStore;
import app.utils.NetworkUtils;
import me.caldedor.xscamera.activities.StreamingActivity;
import me.caldedor.xscamera.services.StreamingService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: streaming over RTSP (premium), its qualities and its port. */
@RunWith(RobolectricTestRunner.class)
public class StreamingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reads the same preferences the screen and the service write, so the tests can check what was
     * stored.
     */
    private final SettingsStore settings = new SettingsStore(app);

    @After
    public void tearDown() {
        OooOO0_2.recordPurchase(null);
    }

    // The permissions are asked for on the first start; then a client on the chosen port gets an
    // RTSP answer while streaming is on, and none after it stops.
    @Test
    public void streamingAnswersRtspOnTheChosenPortUntilStopped() throws Exception {
        // Premium is set before the screen is built. Without it, the click below would only show
        // the premium dialog, as withoutPremiumStartAsksForPremium shows.
        RecordTest.buyPremium();
        StreamingActivity screen = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        int port;
        // Binding port 0 lets the system choose a free port. The socket closes when the try block
        // ends, so the service can bind that number afterwards.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        screen.etRtspPort.setText(String.valueOf(port));
        // On the first start the click shows a dialog about permissions. Its positive button
        // starts the request, which grantRequested then answers.
        screen.btnStartStreaming.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecordTest.grantRequested(screen);
        // The controller for the service the screen started is kept so the test can later check
        // that the service stopped.
        ServiceController<StreamingService> service = RecordTest.startedService(StreamingService.class);
        assertEquals(app.getString(R.string.stop_streaming), screen.btnStartStreaming.getText().toString());
        assertEquals(View.VISIBLE, screen.clRtspUrl.getVisibility());
        // The displayed URL joins the device address from NetworkUtils.ipFinder with the chosen
        // port.
        assertEquals("rtsp://" + NetworkUtils.ipFinder.getIpAddress() + ":" + port, screen.tilRtspUrl.getEditText().getText().toString());
        // options sends CSeq 7, and the server must echo it on the second line of its answer.
        assertEquals("RTSP/1.0 200 OK|CSeq: 7", options(port));

        // A second click on the same button stops streaming.
        screen.btnStartStreaming.performClick();
        RecordTest.stopped(service);
        assertEquals(app.getString(R.string.start_streaming), screen.btnStartStreaming.getText().toString());
        assertEquals(View.GONE, screen.clRtspUrl.getVisibility());
        // Once the service has stopped, nothing listens on the port, the connect fails, and
        // options returns null.
        assertNull(options(port));
    }

    // Without premium the button only asks for it.
    @Test
    public void withoutPremiumStartAsksForPremium() {
        StreamingActivity screen = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        screen.btnStartStreaming.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.premium_required), message.getText().toString());
        // The premium dialog is the only effect, and no service was started.
        assertNull(shadowOf(app).getNextStartedService());
    }

    // Qualities are stored by label and shown again; the port is stored only from 1024 to 65535,
    // otherwise the field shows the bounds and the default port stands; edits while streaming say
    // they apply to the next stream.
    @Test
    public void qualitiesAndPortAreStoredWithinBounds() {
        StreamingActivity screen = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        screen.tilVideoQuality.getEditText().setText(app.getString(R.string.medium));
        screen.tilAudioQuality.getEditText().setText(app.getString(R.string.high));
        // 1024 and 65535 are the lowest and highest accepted ports. After 1023, 65536 or an empty
        // field, getRtspPort answers 8086, even right after 65535 was stored, so an invalid entry
        // does not keep the last valid value.
        for (String port : new String[]{"1024", "65535", "1023", "65536", ""}) {
            screen.etRtspPort.setText(port);
            boolean valid = port.equals("1024") || port.equals("65535");
            // The port string is the assertion message; the field's error is compared as text, or
            // as null when there is none.
            assertEquals(port, valid ? null : app.getString(R.string.port_between), screen.etRtspPort.getError() == null ? null : screen.etRtspPort.getError().toString());
            assertEquals(port, valid ? port : "8086", settings.getRtspPort());
        }
        // A valid port set while nothing is streaming shows no toast.
        screen.etRtspPort.setText("65535");
        assertNull(ShadowToast.getLatestToast());

        // A fresh screen reads every value back from storage, which shows the edits above were
        // saved.
        StreamingActivity again = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        assertEquals(app.getString(R.string.medium), again.tilVideoQuality.getEditText().getText().toString());
        assertEquals(app.getString(R.string.high), again.tilAudioQuality.getEditText().getText().toString());
        assertEquals("65535", again.etRtspPort.getText().toString());
        // Starting the controller puts the app into the streaming state, so the edit below gets
        // the message about the next stream.
        StreamingService.controller.start(app);
        again.tilAudioQuality.getEditText().setText(app.getString(R.string.low));
        assertEquals(app.getString(R.string.new_settings_message2), ShadowToast.getTextOfLatestToast());
        // The label low is stored as 0 at once, and streaming stays on.
        assertEquals(0, settings.getAudioQualityStreaming());
        assertTrue(settings.isStreamingState());
    }

    // A port another program holds: streaming says it failed and turns itself off.
    @Test
    public void portInUseEndsStreamingWithAToast() throws Exception {
        // The socket keeps the port taken while the service tries to bind it, and the port is
        // released when the try block ends.
        try (ServerSocket busy = new ServerSocket(0)) {
            settings.setRtspPort(String.valueOf(busy.getLocalPort()));
            StreamingService.controller.start(app);
            ServiceController<StreamingService> service = RecordTest.startedService(StreamingService.class);
            assertEquals(app.getString(R.string.streaming_failed), ShadowToast.getTextOfLatestToast());
            // The failure also clears the stored streaming state, and the service then stops.
            assertFalse(settings.isStreamingState());
            RecordTest.stopped(service);
        }
    }

    // First two lines of the answer to an OPTIONS request, or null when nothing answers.
    private static String options(int port) {
        // Connect and read each wait at most 2000 ms, so a server that accepts but never answers
        // cannot hang the test. Any IOException, including a refused connection or a timeout,
        // returns null.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 2000);
            socket.setSoTimeout(2000);
            socket.getOutputStream().write(("OPTIONS rtsp://localhost:" + port + "/ RTSP/1.0\r\nCSeq: 7\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            // If the server closes after one line, the second readLine returns null, and the
            // joined string then contains the text null.
            return reader.readLine() + "|" + reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }
}
