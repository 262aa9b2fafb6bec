package com.zaltabex.module_user.activity.register

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SendCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as SendCodeActivity
        // A missing extra keeps the field's current value (null), which the screen rejects.
        substitute.phone = substitute.intent.getStringExtra("phone") ?: substitute.phone
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
