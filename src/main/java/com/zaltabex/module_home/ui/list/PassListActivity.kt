/*
 * Lists the view model's deacons data in a WordAdapter, and a tapped row opens the pass page for
 * that essay. Before it navigates, the tap requests audio recording and storage access. The
 * adapter is built lazily on first use, and initModel replaces its contents with each list the
 * view model emits.
 */
package com.zaltabex.module_home.ui.list

import android.Manifest
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.adapter.WordAdapter
import com.zaltabex.module_home.databinding.ActivityPassListBinding
import com.ll.module_build.base.activity.BaseActivity
import com.permissionx.guolindev.PermissionX

class PassListActivity : BaseActivity<ActivityPassListBinding>() {
    private val model: ListViewModel by viewModels()
    private val adapter: WordAdapter by lazy {
        WordAdapter().apply {
            // The row position maps to the essay id, so position 0 sends essayId 1 and position 4
            // sends essayId 5.
            onClickItem { _, _, position ->
                PermissionX.init(this@PassListActivity)
                    .permissions(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).request { allGranted, _, _ ->
                        // Essay ids are 1-based
                        if (allGranted) {
                            // Navigation runs only if every permission is granted, so a denial
                            // drops the tap without any message.
                            ARouter.getInstance()
                                .build("/home/route/PASS_PAGE")
                                .withInt("essayId", position + 1)
                                .navigation()
                        }

                    }

            }
        }
    }

    override fun initView() {
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().essayList.adapter = adapter
    }


    override fun initModel() {
        model.deacons.observe(this) {
            adapter.setList(it)
        }
    }
}
