/*
 * Holds the course-list fragment's RecyclerView, found once when bound.
 */
package com.ll.module_build.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ll.module_build.R

/** Stands for the view binding Android's build generates from fragment_list_video.xml. */
class FragmentListVideoBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val list: RecyclerView = rootView.findViewById(R.id.list)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * When parent is null, no layout params apply and nothing is attached. Otherwise the view
         * gets the parent's params and is added only if attachToParent is true.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_list_video, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = FragmentListVideoBinding(view)
    }
}
