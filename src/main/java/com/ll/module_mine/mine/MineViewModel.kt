package com.ll.module_mine.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_build.util.cache.CacheDataManager
import kotlinx.coroutines.Dispatchers

/**
 * getcache returns a new LiveData per call, and each one walks the cache folders again; keep one
 * result per screen.
 */
class MineViewModel : ViewModel() {
    /** The cache size, measured off the main thread when first observed. */
    fun getcache(): LiveData<String> = liveData(Dispatchers.IO) { getCache() }
}

/**
 * Emits the total cache size of the application.
 */
suspend fun LiveDataScope<String>.getCache() {
    // Measured over the whole application context and emitted once per collection.
    emit(CacheDataManager.getTotalCacheSize(BaseApplication.getApplication()))
}
