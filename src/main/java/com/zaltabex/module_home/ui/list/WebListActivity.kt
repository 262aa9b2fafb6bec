/*
 * Lists the view model's artices data in a WordAdapter, and a tapped row opens the article page
 * with no permission check. Each list the view model emits replaces the adapter's contents.
 */
package com.zaltabex.module_home.ui.list

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.adapter.WordAdapter
import com.zaltabex.module_home.databinding.ActivityWebListBinding
import com.ll.module_build.base.activity.BaseActivity

class WebListActivity : BaseActivity<ActivityWebListBinding>() {
    private val model: ListViewModel by viewModels()
    private val adapter: WordAdapter by lazy {
        WordAdapter().apply {
            // For example, the third row (position 2) sends articId 3, and the extra key must keep
            // the spelling "articId".
            onClickItem { _, _, position ->
                // Article ids are 1-based
                ARouter.getInstance()
                    .build("/home/route/ARTICE_PAGE")
                    .withInt("articId", position + 1)
                    .navigation()
            }
        }
    }

    override fun initView() {
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().webList.adapter = adapter
    }


    override fun initModel() {
        model.artices.observe(this) {
            adapter.setList(it)
        }
    }
}
