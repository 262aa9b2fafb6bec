// Stand-in for dkplayer's StandardVideoController (com.dueeeke, not served): the title bar over the player.
package com.dueeeke.videocontroller

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

class StandardVideoController(context: Context) : FrameLayout(context) {
    private val titleView = TextView(context)

    /**
     * Adds only a title and ignores isLive; dkplayer adds playback controls too.
     */
    fun addDefaultControlComponent(title: String, isLive: Boolean) {
        addView(titleView)
        setTitle(title)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
