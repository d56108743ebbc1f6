package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SecurePreferences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Factory for VideoPlayerActivity.lazyHelper. It builds a SecurePreferences from the application
 * instance on first access, not when the activity is created.
 */
public final class VideoPlayerActivity$LazyHelperInit extends Lambda implements Function0 {
    public static final VideoPlayerActivity$LazyHelperInit INSTANCE;

    static {
        INSTANCE = new VideoPlayerActivity$LazyHelperInit();
    }

    public VideoPlayerActivity$LazyHelperInit() {
        super(0);
    }

    @Override
    public final Object invoke() {

        SecurePreferences preferences;
        preferences = new SecurePreferences(
                MyApplication.holder.getInstance()
        );
        return preferences;
    }
}
