package me.caldedor.xscamera.activities;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Callback that receives the Remote Config settings builder as its only argument and returns Unit.
 */
public final class VideoPlayerActivity$RemoteConfigSettingsInit extends Lambda implements Function1 {
    public static final VideoPlayerActivity$RemoteConfigSettingsInit INSTANCE;

    static {
        INSTANCE = new VideoPlayerActivity$RemoteConfigSettingsInit();
    }

    public VideoPlayerActivity$RemoteConfigSettingsInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) o;

        // Between fetches, Remote Config serves cached values for at least 3600 seconds (one
        // hour).
        long seconds = 3600L;
        builder.setMinimumFetchIntervalInSeconds(seconds);

        return Unit.INSTANCE;
    }
}
