/*
 * Binds each collected course's title into a collect_item row. Tapping a row starts
 * VideoPlayerActivity with that course.
 */
package com.ll.module_build.adapter

import android.content.Intent
import com.ll.module_build.R
import com.ll.module_build.databinding.CollectItemBinding
import com.ll.module_build.room.entity.VideoLike
import com.ll.module_build.ui.video.VideoPlayerActivity

/** Collected courses by title; a tap opens the course's player. */
class CollectAdapter : BaseAdapter<VideoLike, BaseDataBindingHolder<CollectItemBinding>>(R.layout.collect_item) {
    init {
        // The whole VideoLike goes along as the Serializable "pidEntity" extra.
        onClickItem { view, item, _ ->
            view.context.startActivity(Intent(view.context, VideoPlayerActivity::class.java).putExtra("pidEntity", item))
        }
    }

    override fun convert(holder: BaseDataBindingHolder<CollectItemBinding>, item: VideoLike) {
        // A null binding leaves the row blank.
        holder.dataBinding?.title?.text = item.title
    }
}
