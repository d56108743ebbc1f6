package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SettingsStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Factory for VoiceCommandsActivity.prefsLazy. It builds a SettingsStore from the application
 * instance when first accessed.
 */
public final class VoiceCommandsActivity$LazyPrefsInit extends Lambda implements Function0 {
    public static final VoiceCommandsActivity$LazyPrefsInit INSTANCE;

    static {
        INSTANCE = new VoiceCommandsActivity$LazyPrefsInit();
    }

    public VoiceCommandsActivity$LazyPrefsInit() {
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
