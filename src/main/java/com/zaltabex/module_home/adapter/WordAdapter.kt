/*
 * Binds each String in the list to an item_vocabulary row by setting it as the binding's title,
 * and leaves the row untouched when the holder has no data binding.
 */
package com.zaltabex.module_home.adapter

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ItemVocabularyBinding
import com.ll.module_build.adapter.BaseAdapter
import com.ll.module_build.adapter.BaseDataBindingHolder

class WordAdapter: BaseAdapter<String, BaseDataBindingHolder<ItemVocabularyBinding>>(R.layout.item_vocabulary) {
    override fun convert(holder: BaseDataBindingHolder<ItemVocabularyBinding>, item: String) {
        holder.dataBinding?.let {
            it.title = item
            // Applies the title at once instead of on the next frame, so a reused row does not
            // briefly show its old text.
            it.executePendingBindings()
        }
    }
}
