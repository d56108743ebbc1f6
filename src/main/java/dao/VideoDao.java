/*
 * Declares the Room operations on videos_table: marking one video or every video as no longer new,
 * inserting any number of videos in one call, deleting one video by id, and observing all videos
 * newest first by save_date as LiveData.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import me.caldedor.xscamera.db.VideoEntity;

import org.jetbrains.annotations.NotNull;

@Dao
public interface VideoDao {
    /**
     * Writes the text 'false' into is_new; the read path treats is_new as an integer.
     */
    @Query("UPDATE videos_table SET is_new='false' WHERE id=:videoId ")
    public abstract void markOld(long videoId);

    @Query("UPDATE videos_table SET is_new='false'")
    public abstract void markAllOld();

    @Query("SELECT * FROM videos_table ORDER BY save_date DESC")
    @NotNull
    public abstract LiveData<List<VideoEntity>> getAll();

    @Insert
    public abstract void insert(@NotNull VideoEntity... videos);

    @Query("DELETE FROM videos_table WHERE id = :videoId")
    public abstract void deleteById(long videoId);
}
