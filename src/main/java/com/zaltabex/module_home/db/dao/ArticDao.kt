/*
 * Reads articles from the artic table, either all rows or the single row with a given id.
 */
package com.zaltabex.module_home.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.zaltabex.module_home.db.entity.Artic

@Dao
interface ArticDao {
    @Query("select * from artic")
    suspend fun obtainArtices(): List<Artic>
    @Query("select * from artic where id = :id")
    suspend fun obtainById(id:Int):Artic
}
