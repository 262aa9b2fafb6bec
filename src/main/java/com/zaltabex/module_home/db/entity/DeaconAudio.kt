/*
 * Room entity for the deacon_audio table; unlike the other entities here its fields are var, so
 * rows can be changed in place.
 */
package com.zaltabex.module_home.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "deacon_audio")
data class DeaconAudio(
    @PrimaryKey
    var id:Int,
    var url:String,
    var pic:String,
    var text:String,
    var pinyin:String,
    var title:String
)
