/*
 * Lists a course's episodes by title. Tapping an episode switches the player screen's current
 * episode.
 */
package com.ll.module_build.adapter

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ll.module_build.R
import com.ll.module_build.databinding.EpisodeItemBinding
import com.ll.module_build.room.entity.Video
import com.ll.module_build.ui.video.VideoPlayerViewModel

/** Episodes by title; a tap plays that episode in the player of [context]. */
class EpisodeAdapter(context: Context) : BaseAdapter<Video, BaseDataBindingHolder<EpisodeItemBinding>>(R.layout.episode_item) {
    init {
        // Here context must be a ViewModelStoreOwner, such as the hosting activity, or the cast
        // throws. The provider returns that owner's existing VideoPlayerViewModel, so setVid
        // updates the vid whose switchMap reloads videoUrl.
        onClickItem { _, item, _ ->
            ViewModelProvider(context as ViewModelStoreOwner)[VideoPlayerViewModel::class.java].setVid(item.vid)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<EpisodeItemBinding>, item: Video) {
        holder.dataBinding?.title?.text = item.title
    }
}
