/*
 * Runs a foreground service that opens an RTSP server on the port stored in settings, shows its
 * rtsp address in a notification and puts up a floating view. ServiceController is the entry
 * point: start records the streaming state and asks for a foreground start, and stop asks the
 * system to stop the service and then clears the state. onCreate builds the notification, the
 * overlay and the server in that order, and onDestroy undoes them. The server and overlay fields
 * carry what onCreate made over to onDestroy.
 */
package me.caldedor.xscamera.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.prefs.SettingsStore;
import app.ui.listeners.MultiActionClickListener;
import app.utils.NetworkUtils;
import me.caldedor.xscamera.R;
import rtspserver.RtspServer;

/**
 * Serves the camera over RTSP on the stored port, at rtsp://address:port.
 */
public final class StreamingService extends Service {
    /**
     * A single static controller, so callers start and stop streaming without holding a service
     * instance.
     */
    public static final ServiceController controller = new ServiceController();

    public RtspServer server;
    public View overlay;

    public static final class ServiceController {
        // The streaming state is set here, so a screen reads it at once.
        public final void start(Context context) {
            new SettingsStore(context.getApplicationContext()).setStreamingState(true);
            // startForegroundService requires the service to call startForeground soon after it
            // starts, which onCreate does before anything else.
            ContextCompat.startForegroundService(context, new Intent(context, StreamingService.class));
        }

        public final void stop(Context context) {
            context.stopService(new Intent(context, StreamingService.class));
            // The state is cleared even when the service was never running, so stop also works as
            // a reset.
            new SettingsStore(context.getApplicationContext()).setStreamingState(false);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        SettingsStore settings = new SettingsStore(getApplicationContext());
        String port = String.valueOf(settings.getRtspPort());
        // Notification id 2; the address shown is the one found at creation.
        startForeground(2, CameraService.notification(this, "rtsp://" + NetworkUtils.ipFinder.getIpAddress() + ":" + port));
        overlay = CameraService.showOverlay(this, settings, new MultiActionClickListener(this, 8));
        try {
            // Parsing back the int that String.valueOf produced cannot fail, so any exception here
            // comes from opening the server. It toasts and stops through the controller, which
            // clears the streaming state, and onDestroy removes the notification and overlay
            // already made.
            server = new RtspServer(Integer.parseInt(port));
        } catch (Exception e) {
            e.printStackTrace();
            CameraService.toast(this, R.string.streaming_failed);
            controller.stop(this);
        }
    }

    // A tap on the floating view turns streaming off.
    public final void toggle() {
        controller.stop(this);
    }

    @Override
    public final void onDestroy() {
        try {
            // server stays null when its constructor threw in onCreate, so this check lets
            // onDestroy still hide the overlay.
            if (server != null) {
                server.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CameraService.hideOverlay(this, overlay);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; clients only start and stop the service.
        return null;
    }
}
