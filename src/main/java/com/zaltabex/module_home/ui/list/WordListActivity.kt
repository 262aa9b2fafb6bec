/*
 * Lists the view model's words data in a WordAdapter, and a tapped row routes to the word page.
 * Each list the view model emits replaces the adapter's contents.
 */
package com.zaltabex.module_home.ui.list

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.adapter.WordAdapter
import com.zaltabex.module_home.databinding.ActivityWordListBinding
import com.ll.module_build.base.activity.BaseActivity

class WordListActivity : BaseActivity<ActivityWordListBinding>() {
    private val model: ListViewModel by viewModels()
    private val adapter: WordAdapter by lazy {
        WordAdapter().apply {
            // The zero-based position is passed unchanged as "begin", so the first row sends 0,
            // with no +1 shift.
            onClickItem { _, _, position ->
                ARouter.getInstance()
                    .build("/home/route/WORD_PAGE")
                    .withInt("begin", position)
                    .navigation()
            }
        }
    }


    override fun initView() {
        getBinding().wordList.adapter = adapter
        getBinding().back.setOnClickListener {
            finish()
        }
    }


    override fun initModel() {
        model.words.observe(this) {
            adapter.setList(it)
        }
    }
}
