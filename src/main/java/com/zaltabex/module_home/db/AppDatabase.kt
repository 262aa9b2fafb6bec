/*
 * Holds the Room database for the home module, which is prefilled from a bundled asset file, and
 * hands out one shared instance that gives access to the four DAOs below. Callers go through
 * getInstance. On first use it builds the database with the application context, and after that it
 * returns the same object.
 */
package com.zaltabex.module_home.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.module_home.db.dao.ArticDao
import com.zaltabex.module_home.db.dao.DeaconAudioDao
import com.zaltabex.module_home.db.dao.WordAudioDao
import com.zaltabex.module_home.db.dao.WordDao
import com.zaltabex.module_home.db.entity.Artic
import com.zaltabex.module_home.db.entity.DeaconAudio
import com.zaltabex.module_home.db.entity.Word
import com.zaltabex.module_home.db.entity.WordAudio

@Database(entities = [Artic::class, Word::class, WordAudio::class, DeaconAudio::class], version = 1, exportSchema = false)
abstract class AppDatabase:RoomDatabase() {

    abstract fun articDao(): ArticDao
    abstract fun wordDao(): WordDao
    abstract fun wordAudioDao(): WordAudioDao
    abstract fun deaconAudioDao(): DeaconAudioDao

    companion object{
        /**
         * Volatile makes an instance built inside the lock visible to threads that read it outside
         * the lock.
         */
        @Volatile
        private var instance:AppDatabase? = null
        fun getInstance():AppDatabase{
            if(instance == null){
                // The null check is repeated inside the lock, so only the first thread builds it.
                synchronized(this){
                    // Room copies the bundled putonghua.db asset only when no database file exists
                    // yet, so later launches open the copy already on disk.
                    if (instance == null) instance = Room.databaseBuilder(
                        BaseApplication.getApplication(), AppDatabase::class.java,
                        "putonghua.db"
                    ).createFromAsset("putonghua.db").build()
                    return instance!!
                }
            }
            return instance!!
        }
    }

}
