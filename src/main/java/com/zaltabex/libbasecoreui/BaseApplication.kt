package com.zaltabex.libbasecoreui

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

/**
 * The application of every module. At start it registers the route tables, as the arouter-register
 * build plugin would, and then starts ARouter.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first so getApplication works for the code below.
        application = this
        Utils.init(this)
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Registered before ARouter.init, which then uses these tables instead of scanning the app
        // for them.
        for (table in arrayOf("ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi", "ARouter\$\$Root\$\$app")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.$table")
        }
        ARouter.init(this)
    }

    companion object {
        private lateinit var application: Application

        @JvmStatic
        fun getApplication(): Application = application
    }
}
