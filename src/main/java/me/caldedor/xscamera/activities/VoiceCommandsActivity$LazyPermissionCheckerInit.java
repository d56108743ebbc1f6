package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SecurePreferences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Factory for VoiceCommandsActivity.permissionCheckerLazy. It builds a SecurePreferences from the
 * application instance when it is first read.
 */
public final class VoiceCommandsActivity$LazyPermissionCheckerInit extends Lambda implements Function0 {
    public static final VoiceCommandsActivity$LazyPermissionCheckerInit INSTANCE;

    static {
        INSTANCE = new VoiceCommandsActivity$LazyPermissionCheckerInit();
    }

    public VoiceCommandsActivity$LazyPermissionCheckerInit() {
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
