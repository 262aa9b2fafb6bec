package com.ll.module_mine.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

class MineViewModel : ViewModel() {
    /** The cache size, measured off the main thread when first observed. */
    fun getcache(): LiveData<String> = liveData(Dispatchers.IO) { getCache() }
}
