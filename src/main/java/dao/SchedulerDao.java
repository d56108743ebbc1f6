/*
 * Declares the Room operations on schedulers_table: inserting a row and returning its new id,
 * setting the statues column of one row, deleting one row or all rows, and reading every row
 * newest first by createdAt, either once on the calling thread or as LiveData that is recomputed
 * when the table changes.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import me.caldedor.xscamera.db.SchedulerEntity;

import org.jetbrains.annotations.NotNull;

@Dao
public interface SchedulerDao {
    @Insert
    public abstract long insert(@NotNull SchedulerEntity scheduler);

    /**
     * The statues text replaces the whole column value; an id with no matching row changes
     * nothing.
     */
    @Query("UPDATE schedulers_table SET statues=:statues WHERE id=:schedulerId")
    public abstract void updateStatus(long schedulerId, @NotNull String statues);

    @Query("DELETE FROM schedulers_table WHERE id = :schedulerId")
    public abstract void deleteById(long schedulerId);

    @Query("DELETE FROM schedulers_table")
    public abstract void deleteAll();

    @Query("SELECT * FROM schedulers_table ORDER BY createdAt DESC")
    @NotNull
    public abstract List<SchedulerEntity> getAllNow();

    @Query("SELECT * FROM schedulers_table ORDER BY createdAt DESC")
    @NotNull
    public abstract LiveData<List<SchedulerEntity>> getAll();
}
