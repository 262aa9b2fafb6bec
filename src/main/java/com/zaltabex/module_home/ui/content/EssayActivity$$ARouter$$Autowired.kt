/*
 * Copies the launching intent's int extra "essayId" into EssayActivity.essayId, keeping the
 * field's current value when the extra is absent.
 */
package com.zaltabex.module_home.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `EssayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target isn't an EssayActivity.
        val substitute = target as EssayActivity
        substitute.essayId = substitute.intent.getIntExtra("essayId", substitute.essayId)
    }
}
