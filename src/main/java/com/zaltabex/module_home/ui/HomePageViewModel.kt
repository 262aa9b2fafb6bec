/*
 * Loads three home-page lists off the main thread when first observed, all through the AppDatabase
 * singleton. Each list becomes numbered summary strings and is cut to its first three entries.
 */
package com.zaltabex.module_home.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.zaltabex.module_home.db.AppDatabase
import kotlinx.coroutines.Dispatchers

class HomePageViewModel : ViewModel() {

    // Words grouped into blocks of 100 by id, one summary line per block
    val words: LiveData<List<String>> = liveData(Dispatchers.IO) {
        emit(AppDatabase.getInstance().wordDao().obtainAll()
            .groupBy {
                ((it.id - 1) / 100)
            }.map {
                "${(it.key + 1)}、词语第${it.key * 100 + 1}-${it.key * 100 + 100}条（${it.value[0].word}~${it.value.last().word}）"
            }.take(3))
    }

    val deacons: LiveData<List<String>> = liveData(Dispatchers.IO) {
        // Numbers follow list order, not the stored ids.
        emit(AppDatabase.getInstance().deaconAudioDao().obtainAudios().mapIndexed { index, deaconAudio ->
            "${(index + 1)}、${deaconAudio.title}"
        }.take(3))
    }

    val artices: LiveData<List<String>> = liveData(Dispatchers.IO) {
        emit(AppDatabase.getInstance().articDao().obtainArtices().mapIndexed { index, artic ->
            "${(index + 1)}、${artic.title}"
        }.take(3))
    }
}
