package com.zaltabex.module_user.activity.register

import com.alibaba.android.arouter.facade.template.ISyringe

class `PasswordSetActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        // Throws ClassCastException if given any other activity type.
        val substitute = `object` as PasswordSetActivity
        // A missing extra keeps the field's current value (null), which initView rejects.
        substitute.phone = substitute.intent.getStringExtra("phone") ?: substitute.phone
        // Reads the plain Intent extras, so a caller using putExtra works the same as a route.
        substitute.code = substitute.intent.getStringExtra("code") ?: substitute.code
        substitute.type = substitute.intent.getStringExtra("type") ?: substitute.type
    }
}
