/*
 * Reads and writes collected-course rows in Room.
 */
package com.ll.module_build.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ll.module_build.room.entity.VideoLike

@Dao
interface VideoDao {
    /**
     * Inserting a row whose pid already exists overwrites its title and like, so a single insert
     * toggles collection.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(like: VideoLike)

    /** The course's row, null while it has none. */
    @Query("SELECT * FROM VideoLike WHERE pid = :pid")
    fun find(pid: String): LiveData<VideoLike?>

    /**
     * The column is quoted because LIKE is an SQL keyword.
     */
    @Query("SELECT * FROM VideoLike WHERE `like` = 1")
    fun likeList(): LiveData<List<VideoLike>>
}
