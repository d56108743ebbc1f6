package me.caldedor.xscamera.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import app.prefs.SettingsStore;
import dsp.fft.FftTable;
import me.caldedor.xscamera.MyApplication;
import me.caldedor.xscamera.R;

/**
 * Listens to the microphone for a whistle (listen mode 0) or a clap (mode 1). Each detection
 * starts recording, or stops the recording that is running.
 */
public final class ListeningService extends Service {
    public static final ServiceController controller = new ServiceController();
    public static final int SAMPLE_RATE = 44100;
    public static final int FRAME = 2048;

    public volatile boolean listening;

    public static final class ServiceController {
        public final SettingsStore getSettings() {
            return new SettingsStore(MyApplication.holder.getContext());
        }

        public final void start(Context context) {
            ContextCompat.startForegroundService(context, new Intent(context, ListeningService.class));
        }

        // Starts once the voice screen's three-second countdown has run out.
        public final void startAfterCountdown(Context context) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> start(context), 3000L);
        }

        public final void stop(Context context) {
            context.stopService(new Intent(context, ListeningService.class));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        startForeground(3, CameraService.notification(this, getString(R.string.listening_notification)));
        SettingsStore settings = controller.getSettings();
        settings.prefs.edit().putBoolean("listeningServiceIsRunning", true).apply();
        listening = true;
        int mode = settings.getListenMode();
        new Thread(() -> listen(mode)).start();
    }

    @SuppressLint("MissingPermission")
    public final void listen(int mode) {
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), FRAME * 2));
        FftTable table = new FftTable(FRAME);
        short[] samples = new short[FRAME];
        double lastRms = 0;
        long lastDetection = 0;
        record.startRecording();
        while (listening) {
            int read = 0;
            while (listening && read < FRAME) {
                read += Math.max(record.read(samples, read, FRAME - read), 0);
            }
            double sum = 0;
            for (short sample : samples) {
                sum += (double) sample * sample;
            }
            double rms = Math.sqrt(sum / FRAME);
            double[] spectrum = spectrum(table, samples);
            double mean = 0;
            for (double magnitude : spectrum) {
                mean += magnitude / spectrum.length;
            }
            // Whistle: the strongest bin between 1 and 4 kHz stands far above the average bin.
            // Clap: a sudden loud frame whose energy is spread over the spectrum, the band included.
            double peak = 0;
            for (int bin = 1000 * FRAME / SAMPLE_RATE; bin <= 4000 * FRAME / SAMPLE_RATE; bin++) {
                peak = Math.max(peak, spectrum[bin]);
            }
            boolean detected = mode == 0 ? rms > 300 && peak > 20 * mean : rms > 1500 && rms > 5 * lastRms && peak > mean && peak < 20 * mean;
            lastRms = rms;
            // One whistle or clap lasts several frames: it counts once.
            if (detected && System.currentTimeMillis() - lastDetection > 2000) {
                lastDetection = System.currentTimeMillis();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (CameraService.controller.isRecording(this)) {
                        CameraService.controller.stop(this);
                    } else {
                        CameraService.controller.start(this, "listening");
                    }
                });
            }
        }
        record.stop();
        record.release();
    }

    // Magnitudes of the Hann-windowed frame's spectrum up to half the sample rate.
    public static double[] spectrum(FftTable table, short[] samples) {
        int size = table.size;
        double[] data = new double[2 * size];
        for (int i = 0; i < size; i++) {
            data[table.bitReverse[2 * i]] = samples[i] * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / size));
        }
        // Each stage joins blocks of h doubles; its twiddles start at h - 2 in the table.
        for (int h = 2; h < 2 * size; h *= 2) {
            double[] block = new double[2 * h];
            for (int start = 0; start < 2 * size; start += 2 * h) {
                System.arraycopy(data, start, block, 0, 2 * h);
                FftTable.butterfly(block, h - 2, h, table.twiddles);
                System.arraycopy(block, 0, data, start, 2 * h);
            }
        }
        double[] magnitudes = new double[size / 2];
        for (int k = 0; k < size / 2; k++) {
            magnitudes[k] = Math.hypot(data[2 * k], data[2 * k + 1]);
        }
        return magnitudes;
    }

    @Override
    public final void onDestroy() {
        listening = false;
        controller.getSettings().prefs.edit().putBoolean("listeningServiceIsRunning", false).apply();
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
