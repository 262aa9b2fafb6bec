// Stand-in for XPopup's popup (not served): keeps whether it is showing.
package com.lxj.xpopup.core

import android.content.Context

class BasePopupView(val context: Context, val title: CharSequence?) {
    var isShow = false
        private set

    fun show(): BasePopupView = apply { isShow = true }

    fun dismiss() {
        isShow = false
    }
}
