/*
 * Exposes collected courses as Room LiveData.
 */
package com.ll.module_build.ui.collect

import androidx.lifecycle.ViewModel
import com.ll.module_build.room.database.VideoDataBase

class VideoCollectViewModel : ViewModel() {
    /**
     * Re-emits whenever VideoLike rows change.
     */
    val likeList = VideoDataBase.getInstance().dao().likeList()
}
