/*
 * Wraps the inflated activity_password_set layout. It exposes the close view, two text labels, and
 * two password fields, each paired with an ImageView. It also holds the next button. All are found
 * by id once, in the constructor. Either inflate overload inflates the layout and then calls bind,
 * the single place an instance is created.
 */
package com.zaltabex.module_user.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_user.R

/** Stands for the view binding Android's build generates from activity_password_set.xml. */
class ActivityPasswordSetBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val ivClose: View = rootView.findViewById(R.id.ivClose)
    @JvmField val tvCodeType: TextView = rootView.findViewById(R.id.tvCodeType)
    @JvmField val loginTypeTips: TextView = rootView.findViewById(R.id.loginTypeTips)
    /**
     * The password field and the confirmation field each have a status ImageView beside them:
     * ivChangePwdStatus for the first, ivConfirmPwdStatus for the second.
     */
    @JvmField val etInputPassword: EditText = rootView.findViewById(R.id.etInputPassword)
    @JvmField val ivChangePwdStatus: ImageView = rootView.findViewById(R.id.ivChangePwdStatus)
    @JvmField val etInputConfirmPassword: EditText = rootView.findViewById(R.id.etInputConfirmPassword)
    @JvmField val ivConfirmPwdStatus: ImageView = rootView.findViewById(R.id.ivConfirmPwdStatus)
    @JvmField val btnGoNext: TextView = rootView.findViewById(R.id.btnGoNext)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * parent is used only for layout params during inflation; addView runs afterwards, only
         * when attachToParent is true and parent is not null.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_password_set, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityPasswordSetBinding(view)
    }
}
