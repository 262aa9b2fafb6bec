/*
 * Wraps the inflated activity_register_or_login layout: the close view, two labels, the get-code
 * button, and a VerificationCodeInput. All are looked up by id once, in the constructor. inflate
 * inflates and then calls bind, which wraps the resulting root.
 */
package com.zaltabex.module_user.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaltabex.libbasecoreui.widget.VerificationCodeInput
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_user.R

/** Stands for the view binding Android's build generates from activity_register_or_login.xml. */
class ActivityRegisterOrLoginBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val ivClose: View = rootView.findViewById(R.id.ivClose)
    @JvmField val tvCodeType: TextView = rootView.findViewById(R.id.tvCodeType)
    @JvmField val loginTypeTips: TextView = rootView.findViewById(R.id.loginTypeTips)
    /**
     * VerificationCodeInput comes from libbasecoreui, not the Android framework, so findViewById
     * has to return that type here.
     */
    @JvmField val codeView: VerificationCodeInput = rootView.findViewById(R.id.codeView)
    @JvmField val btnGetCode: TextView = rootView.findViewById(R.id.btnGetCode)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * The root is added to parent only when attachToParent is true and parent is present;
         * inflation itself never attaches it.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_register_or_login, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityRegisterOrLoginBinding(view)
    }
}
