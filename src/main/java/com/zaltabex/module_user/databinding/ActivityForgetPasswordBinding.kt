/*
 * Wraps the inflated activity_forget_password layout, exposing the close view, the phone EditText
 * and the next button. Each is resolved by id once, in the constructor. inflate inflates the
 * layout and hands it to bind, which is the only way to build an instance.
 */
package com.zaltabex.module_user.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_user.R

/** Stands for the view binding Android's build generates from activity_forget_password.xml. */
class ActivityForgetPasswordBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val ivClose: View = rootView.findViewById(R.id.ivClose)
    @JvmField val etPhone: EditText = rootView.findViewById(R.id.etPhone)
    @JvmField val btnNext: View = rootView.findViewById(R.id.btnNext)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * With attachToParent true and a non-null parent, the new root is added to parent;
         * otherwise the caller must add it.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_forget_password, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityForgetPasswordBinding(view)
    }
}
