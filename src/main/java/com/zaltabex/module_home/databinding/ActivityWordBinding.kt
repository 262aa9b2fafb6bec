/*
 * Binds an inflated activity_word layout to three views: a RecyclerView, a back view and an
 * ExoPlayer PlayerView. Each is resolved by id as the constructor runs. inflate creates the view
 * hierarchy and bind wraps an existing one, so either route yields the same fields.
 */
package com.zaltabex.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_home.R
import com.google.android.exoplayer2.ui.PlayerView

/** Stands for the view binding Android's build generates from activity_word.xml. */
class ActivityWordBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val wordList: RecyclerView = rootView.findViewById(R.id.wordList)
    @JvmField val back: View = rootView.findViewById(R.id.back)
    @JvmField val playerView: PlayerView = rootView.findViewById(R.id.playerView)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * Passing parent gives the inflated root its layout params. attachToParent then decides
         * whether it is also added to parent.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_word, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityWordBinding(view)
    }
}
