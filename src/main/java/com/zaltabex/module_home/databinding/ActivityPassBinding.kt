/*
 * Holds the pass screen's views: back and image controls, tips, essay, title, change button and
 * receive text.
 */
package com.zaltabex.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_home.R

/** Stands for the view binding Android's build generates from activity_pass.xml. */
class ActivityPassBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val back: View = rootView.findViewById(R.id.back)
    @JvmField val imageButton: View = rootView.findViewById(R.id.imageButton)
    /**
     * Each lookup runs once when bound. A missing id throws NullPointerException, and a view of
     * another class throws ClassCastException.
     */
    @JvmField val tips: TextView = rootView.findViewById(R.id.tips)
    @JvmField val essay: TextView = rootView.findViewById(R.id.essay)
    @JvmField val title: TextView = rootView.findViewById(R.id.title)
    @JvmField val changeButton: View = rootView.findViewById(R.id.changeButton)
    @JvmField val receive: TextView = rootView.findViewById(R.id.receive)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * Inflates with attach false so the view gets the parent's params, then adds it only when
         * attachToParent is true and parent exists.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_pass, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityPassBinding(view)
    }
}
