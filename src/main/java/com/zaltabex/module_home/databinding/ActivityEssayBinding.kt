/*
 * Holds the essay screen's views: back control, essay text, title, change button and ExoPlayer
 * PlayerView.
 */
package com.zaltabex.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_home.R
import com.google.android.exoplayer2.ui.PlayerView

/** Stands for the view binding Android's build generates from activity_essay.xml. */
class ActivityEssayBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val back: View = rootView.findViewById(R.id.back)
    @JvmField val essay: TextView = rootView.findViewById(R.id.essay)
    @JvmField val title: TextView = rootView.findViewById(R.id.title)
    @JvmField val changeButton: View = rootView.findViewById(R.id.changeButton)
    /**
     * The PlayerView lookup checks its class in the constructor, so a layout with another view
     * type under this id fails at bind.
     */
    @JvmField val playerView: PlayerView = rootView.findViewById(R.id.playerView)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * The view takes the parent's layout params without being attached; it is added only when
         * attachToParent is true and parent is non-null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_essay, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityEssayBinding(view)
    }
}
