package com.zaltabex.libbasecoreui.constants

/**
 * Retrofit needs a base URL ending in "/", so an "api.base.url" value must end in one too.
 */
object AppConfigInfo {
    const val APP_NAME = "普通话练习"
    const val APPLICATION_ID = "com.zaltabex.putonghua"

    /**
     * Base URL of the video and account servers; the system property "api.base.url" points it
     * elsewhere (the stand-in server on this machine in runs and tests).
     */
    @JvmStatic
    fun serverUrl(): String = System.getProperty("api.base.url", "http://api.example/")
}
