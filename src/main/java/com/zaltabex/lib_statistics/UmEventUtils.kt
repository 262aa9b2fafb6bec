/*
 * Reports an event id to Umeng analytics, using the application held by BaseApplication.
 */
package com.zaltabex.lib_statistics

import com.umeng.analytics.MobclickAgent
import com.zaltabex.libbasecoreui.BaseApplication

/** Counts named events through Umeng. */
object UmEventUtils {
    /**
     * Usable only after BaseApplication.onCreate has set the application.
     */
    @JvmStatic
    fun onEvent(id: String) = MobclickAgent.onEvent(BaseApplication.getApplication(), id)
}
