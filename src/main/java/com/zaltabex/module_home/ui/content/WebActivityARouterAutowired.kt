/*
 * Copies the "articId" int extra from the activity's intent into WebActivity.articId, and keeps
 * the field's current value when the extra is absent.
 */
package com.zaltabex.module_home.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject receives anything but a WebActivity.
        val substitute = `object` as WebActivity

        substitute.articId = substitute.intent.getIntExtra("articId", substitute.articId)
    }
}
