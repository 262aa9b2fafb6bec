/*
 * Room entity for word_audio rows, each with a url and integer begin and end values; WordAudioDao
 * looks rows up by begin.
 */
package com.zaltabex.module_home.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "word_audio")
data class WordAudio(
    @PrimaryKey
    val id:Int,
    val url:String,
    val begin:Int,
    val end:Int
)
