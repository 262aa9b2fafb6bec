// Stand-in for ExoPlayer 2.11 (not served), a renderer: the user agent string its players send.
package com.google.android.exoplayer2.util

import android.content.Context
import android.os.Build

object Util {
    /**
     * Omits the app version ExoPlayer adds after the name.
     */
    @JvmStatic fun getUserAgent(context: Context, applicationName: String) =
        "$applicationName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.11"
}
