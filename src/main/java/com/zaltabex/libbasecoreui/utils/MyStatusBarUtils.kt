package com.zaltabex.libbasecoreui.utils

import android.app.Activity
import android.graphics.Color

object MyStatusBarUtils {
    /** Colours the status bar, e.g. "#FFFFFF". */
    fun setStatusBar(activity: Activity, color: String) {
        // parseColor throws IllegalArgumentException on an unparsable colour string.
        activity.window.statusBarColor = Color.parseColor(color)
    }
}
