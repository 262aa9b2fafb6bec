/*
 * Reads Word rows, either all of them or those in an id range.
 */
package com.zaltabex.module_home.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.db.entity.Word

@Dao
interface WordDao {
    @Query("select * from word")
    suspend fun obtainAll(): List<Word>
    /**
     * SQL between includes both ends, so begin 1 and end 10 returns ids 1 through 10.
     */
    @Query("select * from word where id between :begin and :end")
    suspend fun obtainById(begin:Int, end:Int): List<Word>
}
