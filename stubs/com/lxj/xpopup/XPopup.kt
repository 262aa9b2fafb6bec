// Stand-in for XPopup (not served): builds the loading popup the screens show while they wait.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class XPopup {
    class Builder(private val context: Context) {
        @JvmOverloads
        fun asLoading(title: CharSequence? = null) = BasePopupView(context, title)
    }
}
