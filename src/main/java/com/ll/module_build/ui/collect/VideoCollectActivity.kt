/*
 * Shows the saved VideoLike list, with likeList from the view model feeding a CollectAdapter on
 * videoList, and the back button closing the screen.
 */
package com.ll.module_build.ui.collect

import androidx.activity.viewModels
import com.ll.module_build.adapter.CollectAdapter
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_build.databinding.ActivityModuleCollectBinding

class VideoCollectActivity : BaseActivity<ActivityModuleCollectBinding>() {
    private val adapter by lazy { CollectAdapter() }
    private val model: VideoCollectViewModel by viewModels()

    override fun initView() {
        // Each emission replaces the adapter's whole list, and updates arrive only while this
        // activity's lifecycle is active.
        model.likeList.observe(this) {
            adapter.setList(it)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.videoList.adapter = adapter
    }
}
