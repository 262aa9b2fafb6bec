/*
 * Copies the essayId int extra from the launching intent into a PassActivity, keeping the field's
 * current value when the extra is absent.
 */
package com.zaltabex.module_home.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PassActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target that is not a PassActivity.
        target as PassActivity
        target.essayId =
            target.intent.getIntExtra("essayId", target.essayId)
    }
}
