package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SettingsStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Factory for VideoPlayerActivity.lazyComponent. It builds a SettingsStore from the application
 * instance on first access, not when the activity is created.
 */
public final class VideoPlayerActivity$LazyComponentInit extends Lambda implements Function0 {
    public static final VideoPlayerActivity$LazyComponentInit INSTANCE;

    static {
        INSTANCE = new VideoPlayerActivity$LazyComponentInit();
    }

    public VideoPlayerActivity$LazyComponentInit() {
        super(0);
    }

    @Override
    public final Object invoke() {

        SettingsStore settings;
        settings = new SettingsStore(
                MyApplication.holder.getInstance()
        );
        return settings;
    }
}
