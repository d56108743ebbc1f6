package me.caldedor.xscamera.ads;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SecurePreferences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new SecurePreferences from the application context held by
 * MyApplication.holder, so callers get a fresh instance every time.
 */
public final class AppOpenManagerMax$SecurePreferencesProvider extends Lambda implements Function0 {

    public final static AppOpenManagerMax$SecurePreferencesProvider INSTANCE =
            new AppOpenManagerMax$SecurePreferencesProvider();

    public AppOpenManagerMax$SecurePreferencesProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SecurePreferences(MyApplication.holder.getAppContext());
    }
}
