// Stand-in for ExoPlayer 2.11 (not served), a renderer: a plain frame that holds its player; nothing is drawn.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class PlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var player: Player? = null

    /** No controls are drawn here, so there is nothing to hide. */
    fun setShowTimeoutMs(ms: Int) {}
}
