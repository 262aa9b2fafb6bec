/*
 * Builds three lists of display strings from database queries on the IO dispatcher, each exposed
 * as LiveData that runs its query once it becomes active.
 */
package com.zaltabex.module_home.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.zaltabex.module_home.db.AppDatabase
import kotlinx.coroutines.Dispatchers

class ListViewModel : ViewModel() {

    // 获取按每100条分组的词语列表
    val words = liveData(Dispatchers.IO) {
        emit(AppDatabase.getInstance().wordDao().obtainAll().groupBy {
            (it.id - 1) / 100
        }.map {
            "${it.key + 1}、词语第${it.key * 100 + 1}-${it.key * 100 + 100}条（${it.value.first().word}~${it.value.last().word}）"
        })
    }

    // 获取所有音频标题列表
    val deacons = liveData(Dispatchers.IO) {
        // Numbering comes from list position, not from any stored id.
        emit(AppDatabase.getInstance().deaconAudioDao().obtainAudios().mapIndexed { index, it ->
            "${index + 1}、${it.title}"
        })
    }

    // 获取所有文章标题列表
    val artices = liveData(Dispatchers.IO) {
        emit(AppDatabase.getInstance().articDao().obtainArtices().mapIndexed { index, it ->
            "${index + 1}、${it.title}"
        })
    }
}
