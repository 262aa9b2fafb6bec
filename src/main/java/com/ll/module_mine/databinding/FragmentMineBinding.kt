/*
 * Holds the mine fragment's views: the cache text and five tappable entries.
 */
package com.ll.module_mine.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ll.module_mine.R

/** Stands for the view binding Android's build generates from fragment_mine.xml. */
class FragmentMineBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Only cache is typed as a TextView, so it can take text such as "1.5M"; the other five are
     * typed as plain View.
     */
    @JvmField val cache: TextView = rootView.findViewById(R.id.cache)
    @JvmField val myclass: View = rootView.findViewById(R.id.myclass)
    @JvmField val ys: View = rootView.findViewById(R.id.ys)
    @JvmField val yj: View = rootView.findViewById(R.id.yj)
    @JvmField val qc: View = rootView.findViewById(R.id.qc)
    @JvmField val gy: View = rootView.findViewById(R.id.gy)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * Inflates with attach false, then calls addView manually when attachToParent is true;
         * inflate(inflater) passes null and false.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_mine, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = FragmentMineBinding(view)
    }
}
