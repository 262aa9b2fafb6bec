/*
 * Shows course rows, each with a title and a drawable thumbnail; the row layout is chosen by the
 * caller.
 */
package com.ll.module_build.adapter

import com.ll.module_build.databinding.VideoItemBinding
import com.ll.module_build.entity.VideoEntity

/** Course rows: thumbnail and title. */
class VideoListAdapter(layoutResId: Int) :
    BaseAdapter<VideoEntity, BaseDataBindingHolder<VideoItemBinding>>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<VideoItemBinding>, item: VideoEntity) {
        // With a null binding both fields stay as the recycled row left them.
        holder.dataBinding?.let {
            it.title.text = item.title
            it.image.setImageResource(item.imageRes)
        }
    }
}
