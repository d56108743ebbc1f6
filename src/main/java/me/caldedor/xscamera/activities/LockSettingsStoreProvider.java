/*
 * Zero-argument function that builds a new SecurePreferences from the context held by
 * MyApplication.holder; LockSettingsActivity hands INSTANCE to LazyKt.lazy.
 */
package me.caldedor.xscamera.activities;

import me.caldedor.xscamera.MyApplication;

import app.prefs.SecurePreferences;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LockSettingsStoreProvider extends Lambda implements Function0 {

    public static final LockSettingsStoreProvider INSTANCE = new LockSettingsStoreProvider();

    public LockSettingsStoreProvider() {
        // Arity 0 matches the Function0 contract that lazy calls through invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SecurePreferences(MyApplication.holder.getContext());
    }
}
