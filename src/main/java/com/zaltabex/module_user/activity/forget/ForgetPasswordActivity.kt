package com.zaltabex.module_user.activity.forget

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_user.activity.register.SendCodeActivity
import com.zaltabex.module_user.constants.TypeConstant
import com.zaltabex.module_user.databinding.ActivityForgetPasswordBinding

/** First step of a password reset: takes the phone and opens the code page in FORGIVE mode. */
class ForgetPasswordActivity : BaseActivity() {
    private val binding by lazy { ActivityForgetPasswordBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener {
            val phone = binding.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.showShort("手机号不能为空！")
            } else {
                startActivity(Intent(this, SendCodeActivity::class.java).putExtra("phone", phone)
                    .putExtra("type", TypeConstant.VerCodeType.FORGIVE.name))
            }
        }
    }
}
