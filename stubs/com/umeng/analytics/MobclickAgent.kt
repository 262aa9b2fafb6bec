// Stand-in for Umeng's analytics (not served): records the event ids instead of sending them.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    val events: MutableList<String> = mutableListOf()

    @JvmStatic
    fun onResume(context: Context) {}

    @JvmStatic
    fun onPause(context: Context) {}

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        events.add(eventId)
    }
}
