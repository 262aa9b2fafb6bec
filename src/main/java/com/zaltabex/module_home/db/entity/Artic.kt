/*
 * Room entity for one row of the artic table, keyed by id.
 */
package com.zaltabex.module_home.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "artic")
data class Artic (
    @PrimaryKey
    val id:Int,
    val status:Int,
    val title:String,
    val content:String,
    val url:String
)
