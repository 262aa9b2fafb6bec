/*
 * Copies the "resId" int extra from a VersionActivity's launching intent into its resId field.
 */
package com.ll.module_mine.aboutus

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VersionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if inject receives anything other than a VersionActivity.
        val substitute = `object` as VersionActivity
        // Passing the field as the default keeps the current drawable when the intent carries no
        // "resId" extra.
        substitute.resId = substitute.intent.getIntExtra("resId", substitute.resId)
    }
}
