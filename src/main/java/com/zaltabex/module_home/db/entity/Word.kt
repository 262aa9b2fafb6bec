/*
 * Room entity for one word table row, with an id key, the word text and its pinyin.
 */
package com.zaltabex.module_home.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "word")
data class Word (
    @PrimaryKey
    val id:Int,
    val word:String,
    val pinyin:String
)
