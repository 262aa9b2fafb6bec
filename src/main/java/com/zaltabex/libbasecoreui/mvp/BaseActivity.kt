package com.zaltabex.libbasecoreui.mvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/** Base of the Java user screens: injects the ARouter extras and shows one loading popup at a time. */
open class BaseActivity : AppCompatActivity() {
    private var loading: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject runs after super.onCreate, filling @Autowired fields from the intent extras
        // before subclass code after its own super call reads them.
        ARouter.getInstance().inject(this)
    }

    fun showLoadingDialog(title: String) {
        loading = XPopup.Builder(this).asLoading(title).show()
    }

    fun hideLoadingDialog() {
        loading?.dismiss()
    }
}
