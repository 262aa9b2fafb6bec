/*
 * Suspend queries over the deacon_audio table that return every row, or the one row whose primary
 * key equals the given id.
 */
package com.zaltabex.module_home.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.db.entity.DeaconAudio

@Dao
interface DeaconAudioDao {
    @Query("select * from deacon_audio")
    suspend fun obtainAudios(): List<DeaconAudio>
    @Query("select * from deacon_audio where id = :id")
    suspend fun obtainById(id:Int):DeaconAudio
}
