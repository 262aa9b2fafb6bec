/*
 * Shows Word rows from the database in a list by binding each Word object to a word_item row.
 */
package com.zaltabex.module_home.adapter

import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.WordItemBinding
import com.zaltabex.module_home.db.entity.Word
import com.ll.module_build.adapter.BaseAdapter
import com.ll.module_build.adapter.BaseDataBindingHolder

class WordItemAdapter: BaseAdapter<Word, BaseDataBindingHolder<WordItemBinding>>(R.layout.word_item) {
    override fun convert(holder: BaseDataBindingHolder<WordItemBinding>, item: Word) {
        // When the holder has no data binding the row is left as it was; otherwise the word is set
        // and bound at once.
        holder.dataBinding?.let {
            it.word = item
            it.executePendingBindings()
        }
    }
}
