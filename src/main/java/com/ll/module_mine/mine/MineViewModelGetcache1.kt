package com.ll.module_mine.mine

import androidx.lifecycle.LiveDataScope
import com.zaltabex.libbasecoreui.BaseApplication
import com.ll.module_build.util.cache.CacheDataManager

/**
 * Emits the total cache size of the application.
 */
public suspend fun LiveDataScope<String>.getCache() {
// Measured over the whole application context and emitted once per collection.
var cache= CacheDataManager.getTotalCacheSize(BaseApplication.getApplication())
    emit(cache)
}
