/*
 * Keeps one Room database holding VideoLike rows and reached through VideoDao; getInstance builds
 * it on first use and then returns the same object.
 */
package com.ll.module_build.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_build.room.dao.VideoDao
import com.ll.module_build.room.entity.VideoLike

@Database(entities = [VideoLike::class], version = 1, exportSchema = false)
abstract class VideoDataBase : RoomDatabase() {

    abstract fun dao(): VideoDao

    companion object {
        private var instance: VideoDataBase? = null
        fun getInstance(): VideoDataBase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return instance ?: synchronized(this) {
                return instance ?: Room.databaseBuilder(
                    BaseApplication.getApplication(),
                    VideoDataBase::class.java,
                    "video.db"
                ).allowMainThreadQueries().build().also { instance = it }
            }
        }
    }
}
