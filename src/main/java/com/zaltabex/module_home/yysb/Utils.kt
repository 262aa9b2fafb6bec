package com.zaltabex.module_home.yysb

import com.blankj.utilcode.util.DeviceUtils
import java.io.File

object Utils {
    /**
     * Creates any missing parents as well. mkdirs returning false, whether the directory exists or
     * creation failed, is not checked here.
     */
    fun createDir(path: String) {
        File(path).mkdirs()
    }

    /** The device's Android id, sent to the speech engine as device_id. */
    fun getDeviceId(): String = DeviceUtils.getAndroidID()
}
