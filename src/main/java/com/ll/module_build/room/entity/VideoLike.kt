package com.ll.module_build.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A course and whether it is collected (like = 1). */
@Entity
data class VideoLike(@PrimaryKey val pid: String, val title: String, val like: Int = 0) : Serializable
