/*
 * Zero-argument function that builds a new SettingsStore from the context held by
 * MyApplication.holder; NotificationSettingsActivity hands INSTANCE to LazyKt.lazy.
 */
package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SettingsStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NotificationSettingsStoreProvider extends Lambda implements Function0 {

    public static final NotificationSettingsStoreProvider INSTANCE = new NotificationSettingsStoreProvider();

    public NotificationSettingsStoreProvider() {
        // Arity 0 matches the Function0 contract that lazy calls through invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingsStore(MyApplication.holder.getContext());
    }
}
