package me.caldedor.xscamera.ads;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SettingsStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new SettingsStore from the application context held by
 * MyApplication.holder.
 */
public final class AppOpenManagerMax$SettingsProvider extends Lambda implements Function0 {

    public final static AppOpenManagerMax$SettingsProvider INSTANCE =
            new AppOpenManagerMax$SettingsProvider();

    public AppOpenManagerMax$SettingsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingsStore(MyApplication.holder.getAppContext());
    }
}
