/*
 * Lists a fixed set of video courses by handing the file-level data list and the video_item layout
 * to BaseVideoListFragment, then attaching that base class's adapter to the list view.
 */
package com.ll.module_build.ui.mine

import com.ll.module_build.R
import com.ll.module_build.base.fragment.BaseVideoListFragment
import com.ll.module_build.databinding.FragmentListVideoBinding
import com.ll.module_build.entity.VideoEntity

class ListVideoFragment :
    BaseVideoListFragment<FragmentListVideoBinding>(data, R.layout.video_item) {

    override fun initView() {
        // The base setup runs before the adapter is attached.
        super.initView()
        binding.list.adapter = adapter
    }
}

/**
 * This course catalogue lives at file level and is mutable, so every fragment instance shares it
 * and sees any change to it; each entry pairs an id string and a title with a cover image
 * resource.
 */
val data = mutableListOf<VideoEntity>(
    VideoEntity("iqy_playlist542612102","考试教程","", R.mipmap.aa_img_jibengongxunlian),
    VideoEntity("iqy_playlist269665102","普通话朗读","",R.mipmap.img_biaozhunxunlian),
    VideoEntity("iqy_a_qx0hpu2eot", "普通话训练","",R.mipmap.img_zhongjixunlian),
    VideoEntity("zj_BVTirre7BSq", "标准普通话发音技巧","",R.mipmap.img_biaozhunxunlian),
    VideoEntity("iqy_V5Fs7HWtzBH", "普通话基础训练教程","",R.mipmap.img_biaozhunxunlian),
    VideoEntity("iqy_m_219209014", "普通话入门学习","",R.mipmap.img_biaozhunxunlian),
    VideoEntity("iqy_playlist471955302", "普通话水平测试精讲课程","",R.mipmap.img_biaozhunxunlian),
    VideoEntity("zj_mFNDsogJaaV", "标准普通话发音技巧","",R.mipmap.img_biaozhunxunlian),
    VideoEntity("iqy_playlist410059502", "普通话水平考试训练教程","",R.mipmap.img_biaozhunxunlian),
    VideoEntity("iqy_uofQqvKUs4B", "普通话标准教程声调纠正","",R.mipmap.img_biaozhunxunlian),
)
