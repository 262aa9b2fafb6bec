/*
 * Holds the essay list screen's back control and list.
 */
package com.zaltabex.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_home.R

/** Stands for the view binding Android's build generates from activity_essay_list.xml. */
class ActivityEssayListBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val back: View = rootView.findViewById(R.id.back)
    /**
     * Looked up once at construction; a missing id throws right away.
     */
    @JvmField val essayList: RecyclerView = rootView.findViewById(R.id.essayList)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * When parent is null, no layout params apply and nothing is added. Otherwise addView runs
         * only if attachToParent is true.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_essay_list, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityEssayListBinding(view)
    }
}
