/*
 * Holds the player screen's views: the title, episode list, video player, back control and collect
 * control.
 */
package com.ll.module_build.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dueeeke.videoplayer.player.VideoView
import com.ll.module_build.R

/** Stands for the view binding Android's build generates from activity_module_player.xml. */
class ActivityModulePlayerBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Each lookup runs once in the constructor. A missing id throws NullPointerException, and a
     * view of another class throws ClassCastException.
     */
    @JvmField val videoTitle: TextView = rootView.findViewById(R.id.videoTitle)
    @JvmField val episoList: RecyclerView = rootView.findViewById(R.id.episoList)
    @JvmField val player: VideoView = rootView.findViewById(R.id.player)
    @JvmField val ivBack: View = rootView.findViewById(R.id.ivBack)
    @JvmField val videoLike: View = rootView.findViewById(R.id.videoLike)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * The parent supplies layout params even when the view is not attached; attaching happens
         * only when attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_module_player, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityModulePlayerBinding(view)
    }
}
