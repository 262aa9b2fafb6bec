/*
 * Wraps the inflated fragment_home_page layout: three RecyclerViews for words, essays and
 * articles, and four icon views. All are looked up once by id when the binding is made. A fragment
 * would call inflate with its container and false, then use root as its view.
 */
package com.zaltabex.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_home.R

/** Stands for the view binding Android's build generates from fragment_home_page.xml. */
class FragmentHomePageBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val wordList: RecyclerView = rootView.findViewById(R.id.wordList)
    @JvmField val essayList: RecyclerView = rootView.findViewById(R.id.essayList)
    @JvmField val articList: RecyclerView = rootView.findViewById(R.id.articList)
    /**
     * The four icons are typed as plain View, so only View members such as click listeners are
     * available without a cast.
     */
    @JvmField val icon1: View = rootView.findViewById(R.id.icon1)
    @JvmField val icon2: View = rootView.findViewById(R.id.icon2)
    @JvmField val icon3: View = rootView.findViewById(R.id.icon3)
    @JvmField val icon4: View = rootView.findViewById(R.id.icon4)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * parent supplies layout params even when attachToParent is false. Attaching happens
         * afterwards, through addView, and only if asked.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_home_page, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = FragmentHomePageBinding(view)
    }
}
