package me.caldedor.xscamera.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("WeakerAccess")
@Entity(tableName = "schedulers_table")
public final class SchedulerEntity {

    /**
     * The only mutable field. Because autoGenerate is set, an id of 0 on insert lets SQLite assign
     * the next value.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long schedulerId;

    @ColumnInfo(name = "start_at")
    public final long startAt;

    @ColumnInfo(name = "duration")
    public final long duration;

    @ColumnInfo(name = "createdAt")
    public final long createdAt;

    /**
     * Stored as NOT NULL text, so the constructor rejects null.
     */
    @ColumnInfo(name = "statues")
    @NotNull
    public final String statues;

    public SchedulerEntity(long schedulerId, long startAt, long duration, long createdAt, @NotNull String statues) {
        Intrinsics.checkNotNullParameter(statues, "statues");
        this.schedulerId = schedulerId;
        this.startAt = startAt;
        this.duration = duration;
        this.createdAt = createdAt;
        this.statues = statues;
    }
}
