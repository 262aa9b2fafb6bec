package com.zaltabex.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_home.R
import com.zaltabex.module_home.db.entity.Word

/** Stands for the view binding Android's build generates from word_item.xml. */
class WordItemBinding private constructor(private val rootView: View) : ViewBinding {
    private val wordText: TextView = rootView.findViewById(R.id.word)
    private val pinyinText: TextView = rootView.findViewById(R.id.pinyin)
    /**
     * The row shows only what executePendingBindings last wrote. A null word blanks both texts.
     */
    var word: Word? = null

    /** Writes the variable into the row now (data binding would on its next frame). */
    fun executePendingBindings() {
        // Safe calls, so a null word or null field clears the text instead of throwing.
        wordText.text = word?.word
        pinyinText.text = word?.pinyin
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * Inflates detached for the parent's params, adds the view only when asked, and fails at
         * bind if word or pinyin is missing.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.word_item, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = WordItemBinding(view)
    }
}
