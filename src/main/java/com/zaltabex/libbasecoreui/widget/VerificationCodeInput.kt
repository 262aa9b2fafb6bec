package com.zaltabex.libbasecoreui.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Entry for a 6-digit code: takes digits only, at most 6, and reports the code once all 6 are in. */
class VerificationCodeInput(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    interface Listener {
        fun onComplete(code: String)
    }

    private var listener: Listener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Replaces any filters set from XML; typed and pasted text passes both.
        filters = arrayOf(DigitsKeyListener.getInstance("0123456789"), InputFilter.LengthFilter(6))
    }

    fun setOnCompleteListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Fires on every change that ends at 6 characters, so editing the last digit reports the code
     * again.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also called by the super constructor, before listener is set.
        if (text?.length == 6) listener?.onComplete(text.toString())
    }
}
