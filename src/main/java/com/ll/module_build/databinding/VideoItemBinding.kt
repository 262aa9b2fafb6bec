/*
 * Holds a course row's title and thumbnail views.
 */
package com.ll.module_build.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ll.module_build.R

/** Stands for the view binding Android's build generates from video_item.xml. */
class VideoItemBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val title: TextView = rootView.findViewById(R.id.title)
    /**
     * The image lookup is resolved here once per row holder; it is not repeated on each rebind.
     */
    @JvmField val image: ImageView = rootView.findViewById(R.id.image)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.video_item, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = VideoItemBinding(view)
    }
}
