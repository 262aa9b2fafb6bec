package com.zaltabex.module_user.activity.forget

import android.content.Intent
import android.os.Bundle
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_user.activity.register.SendCodeActivity
import com.zaltabex.module_user.constants.TypeConstant
import com.zaltabex.module_user.databinding.ActivityForgetPasswordBinding

/** First step of a password reset: takes the phone and opens the code page in FORGIVE mode. */
class ForgetPasswordActivity : BaseActivity() {
    /**
     * Lazy, so inflation waits until layoutInflater is usable in onCreate.
     */
    private val binding by lazy { ActivityForgetPasswordBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate, since the binding is first touched here.
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { finish() }
        // The code page itself refuses an empty phone.
        binding.btnNext.setOnClickListener {
            // Sends the trimmed phone and the enum's name. The receiver must read "type" back by
            // that exact name.
            startActivity(Intent(this, SendCodeActivity::class.java)
                .putExtra("phone", binding.etPhone.text.toString().trim())
                .putExtra("type", TypeConstant.VerCodeType.FORGIVE.name))
        }
    }
}
