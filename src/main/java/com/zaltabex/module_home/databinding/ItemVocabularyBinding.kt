package com.zaltabex.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_home.R

/** Stands for the view binding Android's build generates from item_vocabulary.xml. */
class ItemVocabularyBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Bound to R.id.title but kept private, so callers change the text only through the title
     * variable.
     */
    private val text: TextView = rootView.findViewById(R.id.title)
    /**
     * Setting this alone changes nothing on screen until executePendingBindings runs. A null title
     * blanks the row.
     */
    var title: String? = null

    /** Writes the variable into the row now (data binding would on its next frame). */
    fun executePendingBindings() {
        text.text = title
    }

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * Detached inflate with optional attach. A missing title view makes bind throw.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_vocabulary, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ItemVocabularyBinding(view)
    }
}
