package com.ll.module_build.ui.mine

import com.ll.module_build.R
import com.ll.module_build.base.fragment.BaseVideoListFragment
import com.ll.module_build.databinding.FragmentListVideoBinding

/**
 * The shared top-level list and the item layout go to the base class, which builds the adapter.
 */
class ListVideoFragment :
    BaseVideoListFragment<FragmentListVideoBinding>(data, R.layout.video_item) {

    override fun initView() {
        super.initView()
        // The adapter from the base class is available only after super.initView() has run.
        binding.list.adapter = adapter
    }
}
