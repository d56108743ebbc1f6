package me.caldedor.xscamera.ads;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SecurePreferences;
import app.prefs.SettingsStore;

/**
 * What AppOpenManager knows of this install, read once from the settings stores.
 */
public final class ConfigFlags {
    public static final long numberOfOpens = new SettingsStore(MyApplication.holder.getAppContext()).getNumberOfOpens();

    // The first session shows no app-open ad.
    public static final boolean firstSession = numberOfOpens <= 1;

    // 2 is a user without premium, 1 one with it.
    public static final long isPro = new SecurePreferences(MyApplication.holder.getAppContext()).hasPremium() ? 1L : 2L;
}
