/*
 * Room row type for videos_table. Its columns, types and nullability must match what
 * AppDatabase_Impl creates and validates, or opening the database fails validation.
 */
package me.caldedor.xscamera.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
@Entity(tableName = "videos_table")
public final class VideoEntity {

    /**
     * With autoGenerate set, passing 0 on insert lets SQLite assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public final long videoId;

    @ColumnInfo(name = "video")
    @NotNull
    public final String name;

    @ColumnInfo(name = "save_date")
    public final long saveDate;

    @ColumnInfo(name = "uri")
    @NotNull
    public final String uri;

    @ColumnInfo(name = "duration")
    public final long duration;

    @ColumnInfo(name = "size")
    public final long size;

    /**
     * isNew and isProcessing are the only mutable fields, so they can change on an existing row
     * object.
     */
    @ColumnInfo(name = "is_new")
    public boolean isNew;

    /**
     * The only nullable field, stored in the one is_processing column created without NOT NULL.
     */
    @ColumnInfo(name = "is_processing")
    @Nullable
    public Boolean isProcessing;

    public VideoEntity(long videoId, @NotNull String name, long saveDate, @NotNull String uri, long duration, long size, boolean isNew, @Nullable Boolean isProcessing) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.videoId = videoId;
        this.name = name;
        this.saveDate = saveDate;
        this.uri = uri;
        this.duration = duration;
        this.size = size;
        this.isNew = isNew;
        this.isProcessing = isProcessing;
    }

    /**
     * Callers that leave out isProcessing get Boolean.FALSE, not null.
     */
    public VideoEntity(long videoId, String name, long saveDate, String uri, long duration, long size, boolean isNew) {
        this(videoId, name, saveDate, uri, duration, size, isNew, Boolean.FALSE);
    }
}
