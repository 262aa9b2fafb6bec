/*
 * Shows an about page with a back button, an app icon, the app name from AppConfigInfo and the
 * installed version name, all set once in initView.
 */
package com.ll.module_mine.aboutus

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_mine.R
import com.ll.module_mine.databinding.ActivityVersionBinding

@Route(path = "/mine/route/VERSION_PAGE")
class VersionActivity : BaseActivity<ActivityVersionBinding>() {

    // Icon shown on this page; filled from the "resId" intent extra
    @JvmField
    var resId: Int =R.drawable.aa_fankui_btn

    override fun initView() {
        binding.back.setOnClickListener{
            finish()
        }

        // Uses whatever resId holds at this point, so the default drawable appears unless the
        // field was replaced before initView runs.
        binding.icLauncher.setBackgroundResource(resId)
        binding.appName.text=AppConfigInfo.APP_NAME
        // The version comes from this app's own package info; if the safe calls yield null, Kotlin
        // string concatenation appends the text "null" after the label.
        binding.appVersion.text="版本号："+packageManager?.getPackageInfo(
            packageName,
            0
        )?.versionName

    }



}
