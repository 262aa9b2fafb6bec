// Stand-in for ExoPlayer 2.11 (not served), a renderer: keeps the prepared source and the play state.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.source.MediaSource

interface Player {
    var playWhenReady: Boolean
}

class SimpleExoPlayer internal constructor() : Player {
    override var playWhenReady = false
    var source: MediaSource? = null
        private set
    var released = false
        private set

    /**
     * Only stores the source; ExoPlayer would start loading it.
     */
    fun prepare(mediaSource: MediaSource) {
        source = mediaSource
    }

    fun release() {
        released = true
    }
}

object ExoPlayerFactory {
    @JvmStatic fun newSimpleInstance(context: Context) = SimpleExoPlayer()
}
