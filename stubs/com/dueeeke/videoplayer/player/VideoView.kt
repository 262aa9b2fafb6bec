// Stand-in for dkplayer's VideoView (com.dueeeke, not served; a renderer): keeps the URL and the play state.
package com.dueeeke.videoplayer.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class VideoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** The URL last given to setUrl. */
    var playUrl: String? = null
        private set
    var isPlaying = false
        private set
    private var started = false

    fun setVideoController(controller: View) = addView(controller)

    fun setUrl(url: String) {
        playUrl = url
    }

    /**
     * Loads nothing, unlike dkplayer; only the playing flag changes.
     */
    fun start() {
        started = playUrl != null
        isPlaying = started
    }

    fun pause() {
        isPlaying = false
    }

    /** Plays on only what was started and not released since. */
    fun resume() {
        isPlaying = started
    }

    fun release() {
        started = false
        isPlaying = false
    }
}
