/*
 * Holds the collect screen's back control and course list, looked up once when bound.
 */
package com.ll.module_build.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ll.module_build.R

/** Stands for the view binding Android's build generates from activity_module_collect.xml. */
class ActivityModuleCollectBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * findViewById results are checked against the non-null declared types, so a layout missing an
     * id throws while binding.
     */
    @JvmField val ivBack: View = rootView.findViewById(R.id.ivBack)
    @JvmField val videoList: RecyclerView = rootView.findViewById(R.id.videoList)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * The view is inflated against parent with attach set to false, which gives it the
         * parent's layout params. It is added only when attachToParent is true and parent is
         * non-null; inflate(inflater) passes null and false.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_module_collect, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityModuleCollectBinding(view)
    }
}
