/*
 * Starts the app. It records the instance for static access, counts this launch and sets up the
 * two app-open ad managers.
 */
package me.caldedor.xscamera;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.prefs.SettingsStore;

import me.caldedor.xscamera.ads.AppOpenManager;
import me.caldedor.xscamera.ads.AppOpenManagerMax;

/**
 * The application. Code without a context of its own reaches it through the one holder, named both
 * Companion and holder.
 */
public final class MyApplication extends Application {
    /**
     * Null until onCreate runs, so before then getInstance returns null and the two context
     * getters throw NullPointerException.
     */
    private static MyApplication instance;

    public static final Holder Companion = new Holder();
    public static final Holder holder = Companion;

    public static final class Holder {
        public final MyApplication getInstance() {
            return instance;
        }

        public final Context getContext() {
            // getContext and getAppContext return the same application context.
            return instance.getApplicationContext();
        }

        public final Context getAppContext() {
            return instance.getApplicationContext();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the managers are built, so the holder already answers while they are
        // constructed.
        instance = this;
        // Each start counts as one open; the ads and the review prompt read the count.
        SettingsStore settings = new SettingsStore(this);
        // apply writes the new count in the background, but reads in this process see it at once.
        settings.prefs.edit().putInt("numberOfOpens", settings.getNumberOfOpens() + 1).apply();
        // The constructor registers this manager with the process lifecycle itself.
        new AppOpenManagerMax(this);
        AppOpenManager appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        // The same object receives per-activity callbacks as well as the process's foreground and
        // background events.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(appOpenManager);
    }
}
