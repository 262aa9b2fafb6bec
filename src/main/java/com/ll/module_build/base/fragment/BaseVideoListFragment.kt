/*
 * List fragment for videos: initView hands the held list to a VideoListAdapter built with the
 * given layout, and tapping an item opens VideoPlayerActivity with that item's id and title.
 * setList refills the same list instance instead of replacing it.
 */
package com.ll.module_build.base.fragment

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.ll.module_build.adapter.VideoListAdapter
import com.ll.module_build.entity.VideoEntity
import com.ll.module_build.room.entity.VideoLike
import com.ll.module_build.ui.video.VideoPlayerActivity

open class BaseVideoListFragment<T : ViewBinding>(
    data: MutableList<VideoEntity>? = null,
    private val layoutResId: Int,
): BaseFragment<T>() {
    /**
     * A null argument becomes a new empty list, so data is never null.
     */
    var data = data ?: mutableListOf()
        internal set
    protected lateinit var adapter: VideoListAdapter

    override fun initView() {
        // Built here rather than at construction because the layout id is only needed once the
        // view exists.
        adapter = VideoListAdapter(layoutResId)
        adapter.setList(data)
        adapter.onClickItem { _, item, _ ->
            startActivity(Intent(requireContext(), VideoPlayerActivity::class.java).putExtra("pidEntity", VideoLike(item.id, item.title)))
        }
    }

    open fun setList(list: Collection<VideoEntity>?){
        // This checks identity, not equality. A null or empty list leaves data cleared in both
        // branches.
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) {
                data.addAll(list)
            }
        } else {
            // list 与 data 是同一对象时先复制，避免清空后丢失内容
            if (!list.isNullOrEmpty()) {
                val newList: ArrayList<VideoEntity> = ArrayList(list)
                data.clear()
                data.addAll(newList)
            } else {
                data.clear()
            }
        }
    }
}
