package com.zaltabex.module_user.activity.register

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PasswordSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as PasswordSetActivity
        // A missing extra keeps the field's current value (null), which initView rejects.
        substitute.phone = substitute.intent.getStringExtra("phone") ?: substitute.phone
        substitute.code = substitute.intent.getStringExtra("code") ?: substitute.code
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
