package com.zaltabex.module_user.activity.register

import com.alibaba.android.arouter.facade.template.ISyringe

class `SendCodeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        // The cast fails if this injector is given any other activity.
        val substitute = `object` as SendCodeActivity
        // A missing extra keeps the field's current value (null), which the screen rejects.
        substitute.phone = substitute.intent.getStringExtra("phone") ?: substitute.phone
        // The expected value is a VerCodeType name, as ForgetPasswordActivity sends.
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
