package com.zaltabex.module_home.ui.content

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zaltabex.module_home.db.AppDatabase
import com.zaltabex.module_home.db.entity.Artic
import com.zaltabex.module_home.db.entity.DeaconAudio
import com.zaltabex.module_home.db.entity.Word
import com.zaltabex.module_home.db.entity.WordAudio

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PageViewModel : ViewModel() {

    val words: MutableLiveData<List<Word>> = MutableLiveData()
    val audio: MutableLiveData<WordAudio> = MutableLiveData()

    val artic: MutableLiveData<Artic> = MutableLiveData()

    val deacon: MutableLiveData<DeaconAudio> = MutableLiveData()


    /** Set through postValue, so value is still null until the main thread runs the post. */
    val text: MutableLiveData<String> =  MutableLiveData<String>().apply {
        postValue(" ")
    }

    /** The finished sentences, kept here because text.value lags behind its posts. */
    private var sentences = " "

    /** Shows the finished sentences and then str; at a sentence's end str joins them. */
    fun addText(str: String, sentenceEnd: Boolean){
        text.postValue(sentences + str)
        if (sentenceEnd) sentences += str
    }

    /**
     * Each call starts a new coroutine; overlapping calls can post results out of order, so the
     * last result posted wins.
     */
    fun obtainWordsByBegin(begin: Int, end: Int) = viewModelScope.launch {
        words.postValue(AppDatabase.getInstance().wordDao().obtainById(begin, end))
    }

    fun obtainWordsAudio(begin: Int) = viewModelScope.launch {
        audio.postValue(AppDatabase.getInstance().wordAudioDao().obtainByBegin(begin))
    }

    fun obtainArtices(id: Int) = viewModelScope.launch {
        artic.postValue(AppDatabase.getInstance().articDao().obtainById(id))
    }

    fun obtainRead(id: Int) = viewModelScope.launch {
        deacon.postValue(AppDatabase.getInstance().deaconAudioDao().obtainById(id))
    }

}
