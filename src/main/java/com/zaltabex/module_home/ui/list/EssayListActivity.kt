/*
 * Shows a numbered list of titles from ListViewModel's deacons data and opens the essay page route
 * for the tapped row. The adapter is created lazily, attached in initView and refilled through
 * setList on each emission.
 */
package com.zaltabex.module_home.ui.list

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.adapter.WordAdapter
import com.zaltabex.module_home.databinding.ActivityEssayListBinding
import com.ll.module_build.base.activity.BaseActivity

class EssayListActivity : BaseActivity<ActivityEssayListBinding>() {

    private val model: ListViewModel by viewModels()
    private val adapter by lazy {
        WordAdapter().apply {
            // Row position 0 opens essayId 1, so essay ids are taken to follow list order starting
            // from 1.
            onClickItem { view, s, position ->
                ARouter.getInstance().build("/home/route/ESSAY_PAGE").withInt("essayId", position + 1).navigation()
            }
        }
    }

    override fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.essayList.adapter = adapter
    }

    override fun initModel() {
        model.deacons.observe(this) {
            adapter.setList(it)
        }
    }
}
