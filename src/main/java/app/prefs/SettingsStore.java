package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one preferences file. SecurePreferences reads the same file, so a
 * key written through either store is seen by both.
 */
public class SettingsStore {
    public final SharedPreferences prefs;
    // The same preferences under the name some callers use.
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.preferences = this.prefs;
    }

    public final boolean isShowToast() {
        return prefs.getBoolean("showToast", true);
    }

    public final boolean isCameraServiceRunning() {
        return prefs.getBoolean("cameraServiceIsRunning", false);
    }

    public final void setCameraServiceRunning(boolean running) {
        prefs.edit().putBoolean("cameraServiceIsRunning", running).apply();
    }

    // A changed setting reaches a recording only when the next one starts, so a notice is due
    // while one runs.
    public final boolean shouldShowSettingsNotice() {
        return isCameraServiceRunning();
    }

    // 0 is the front camera and 1 the back camera.
    public final int getCameraType() {
        return prefs.getInt("cameraMode", 1);
    }

    // The quality index points into the chosen camera's own list, so a camera change resets it.
    public final void setCameraMode(int qualityIndex) {
        setQualityIndex(qualityIndex);
    }

    public final void setQualityIndex(int index) {
        prefs.edit().putInt("videoQuality", index).apply();
    }

    // The preview's place on screen: 0 to 2 along the top, 3 to 5 along the bottom.
    public final int getPosition() {
        return prefs.getInt("position", 0);
    }

    public final void setPosition(int position) {
        prefs.edit().putInt("position", position).apply();
    }

    public final int getNumberOfOpens() {
        return prefs.getInt("numberOfOpens", 0);
    }

    public final int getUsageCount() {
        return getNumberOfOpens();
    }

    // The main screen's count of openings towards its review prompt.
    public final void setIntroStep(int step) {
        prefs.edit().putInt("introStep", step).apply();
    }

    public final boolean isStreamingState() {
        return prefs.getBoolean("streamingServiceIsRunning", false);
    }

    public final void setStreamingState(boolean streaming) {
        prefs.edit().putBoolean("streamingServiceIsRunning", streaming).apply();
    }

    public final String getRtspPort() {
        return prefs.getString("rtspPort", "8086");
    }

    public final void setRtspPort(String port) {
        prefs.edit().putString("rtspPort", port).apply();
    }

    public final int getVideoQualityStreaming() {
        return prefs.getInt("videoQualityStreaming", 0);
    }

    public final int getAudioQualityStreaming() {
        return prefs.getInt("audioQualityStreaming", 0);
    }

    // 0 listens for a whistle and 1 for a clap.
    public final int getListenMode() {
        return prefs.getInt("listenMode", 0);
    }

    public final int getMode() {
        return getListenMode();
    }

    public final String getPasscode() {
        return prefs.getString("passcode", "");
    }

    public final String getLockPasscode() {
        return getPasscode();
    }

    // -1 means no icon was chosen yet.
    public final int getCurrentIcon() {
        return prefs.getInt("currentIcon", -1);
    }

    // Set only by a purchase on the settings screen; Checker clears it when no purchase backs it.
    public final boolean hasPremium() {
        return prefs.getBoolean("premium", false);
    }

    public final void setPremium(boolean premium) {
        prefs.edit().putBoolean("premium", premium).apply();
    }
}
