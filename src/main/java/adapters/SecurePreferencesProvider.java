/*
 * Wraps SecurePreferences construction in a Kotlin Function0 so it can be handed to code that
 * expects a no-argument function; INSTANCE is the single shared object, and it holds no state of
 * its own.
 */
package adapters;

import app.prefs.SecurePreferences;

import kotlin.jvm.functions.Function0;

import me.caldedor.xscamera.MyApplication;

import kotlin.jvm.internal.Lambda;

public final class SecurePreferencesProvider extends Lambda implements Function0 {
    public static final SecurePreferencesProvider INSTANCE = new SecurePreferencesProvider();

    @Override
    public final Object invoke() {
        // Each call builds a new SecurePreferences from the application context.
        return new SecurePreferences(MyApplication.Companion.getAppContext());
    }

    public SecurePreferencesProvider() {
        // Zero matches the no-argument invoke().
        super(0);
    }
}
