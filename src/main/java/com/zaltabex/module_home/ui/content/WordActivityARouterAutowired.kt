/*
 * Copies the "begin" int extra from the activity's intent into WordActivity.begin, and keeps the
 * field's current value when the extra is absent.
 */
package com.zaltabex.module_home.ui.content

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `WordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException for any object that is not a WordActivity.
        val substitute = `object` as WordActivity

        // The value stored here is the group number, which WordActivity multiplies by 100 in
        // initView.
        substitute.begin = substitute.intent.getIntExtra("begin", substitute.begin)
    }
}
