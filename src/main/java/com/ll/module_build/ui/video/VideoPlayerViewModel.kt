package com.ll.module_build.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ll.module_build.repository.VideoRepository
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.ui.mine.data
import com.ll.module_build.room.entity.VideoLike

/**
 * videoLike needs pid in the course list data whenever no row is stored, or first throws.
 */
class VideoPlayerViewModel : ViewModel() {
    /**
     * Each new value switches videoUrl to a new request, dropping results of the old one.
     */
    private val vid = MutableLiveData<String>()

    /** The play URL of the current episode. */
    val videoUrl: LiveData<String> = vid.switchMap { VideoRepository.getVideoUrl(it) }

    /** The course's row; a course without one reads as not collected, with its list title. */
    fun videoLike(pid: String): LiveData<VideoLike> = VideoDataBase.getInstance().dao().find(pid)
        .map { it ?: VideoLike(pid, data.first { course -> course.id == pid }.title) }

    fun getVideoList(pid: String) = VideoRepository.getVideoList(pid)

    fun setVid(vid: String) {
        this.vid.value = vid
    }
}
