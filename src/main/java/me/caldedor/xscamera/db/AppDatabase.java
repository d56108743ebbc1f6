/*
 * Declares the Room database that holds video and scheduler rows at schema version 4, and hands
 * out one shared instance. getDatabase reads the volatile instance without locking. Inside the
 * lock it checks again and builds the database only if it is still absent, so threads that race on
 * the first call get the same object. A version change with no migration rebuilds the tables and
 * discards their data.
 */
package me.caldedor.xscamera.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import text.TextHelper;

import dao.SchedulerDao;
import dao.VideoDao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
@Database(entities = {VideoEntity.class, SchedulerEntity.class}, version = 4, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    @NotNull
    public abstract VideoDao videoDao();

    @NotNull
    public abstract SchedulerDao schedulerDao();

    @Nullable
    public static volatile AppDatabase instance;

    @NotNull
    public static final AppDatabaseCompanion provider = new AppDatabaseCompanion();

    public static final class AppDatabaseCompanion {
        @NotNull
        public final AppDatabase getDatabase(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase tempInstance = instance;
            if (tempInstance == null) {
                synchronized (this) {
                    // Another thread may have built it while this one waited for the lock.
                    if (instance != null) {
                        return instance;
                    }
                    // The application context is used so the singleton does not keep an activity
                    // alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");

                    String appName = context.getString(me.caldedor.xscamera.R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "context.getString(R.string.app_name)");
                    // The file name is the app name with " " replaced by "_" through TextHelper,
                    // followed by ".db".
                    String databaseName = TextHelper.replaceText(appName, " ", "_");
                    tempInstance = Room.databaseBuilder(applicationContext, AppDatabase.class, databaseName + ".db").fallbackToDestructiveMigration().build();
                    instance = tempInstance;
                }
            }
            return tempInstance;
        }
    }
}
