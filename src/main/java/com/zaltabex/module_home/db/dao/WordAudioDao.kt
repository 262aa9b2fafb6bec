/*
 * Suspend queries over word_audio that return all rows, one row by its begin value, or the
 * training rows.
 */
package com.zaltabex.module_home.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.db.entity.WordAudio

@Dao
interface WordAudioDao {
    @Query("select * from word_audio")
    suspend fun obtain(): List<WordAudio>
    @Query("select * from word_audio where begin = :begin")
    suspend fun obtainByBegin(begin:Int):WordAudio
    /**
     * Only rows with an id above 12 count as training, so ids up to 12 are left out.
     */
    @Query("select * from word_audio where id > 12")
    suspend fun training():List<WordAudio>
}
