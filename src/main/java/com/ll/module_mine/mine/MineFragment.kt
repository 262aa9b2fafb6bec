/*
 * Builds the profile tab: shows a cache size from MineViewModel, sends menu taps to routed pages
 * or the privacy web page, and clears cached data on request.
 */
package com.ll.module_mine.mine

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.ll.module_build.base.fragment.BaseFragment
import com.ll.module_build.util.cache.CacheDataManager
import com.ll.module_mine.R
import com.ll.module_mine.databinding.FragmentMineBinding

class MineFragment : BaseFragment<FragmentMineBinding>() {

    private val  model by viewModels<MineViewModel>()


    override fun initView() {
        with(binding){

            // The label follows each value the LiveData emits, with the fragment as lifecycle
            // owner.
            model.getcache().observe(this@MineFragment) { cache.text = it }
            // This item and the one at yj open the same collect route.
            myclass.setOnClickListener {
                ARouter.getInstance().build("/build/route/COLLECT_PAGE").navigation()
            }
            ys.setOnClickListener {
                PrivacyWebActivity.start(requireContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY)
            }
            yj.setOnClickListener {
                ARouter.getInstance().build("/build/route/COLLECT_PAGE").navigation()
            }
            qc.setOnClickListener {
                // Clearing runs synchronously on the click, before the label and toast update.
                CacheDataManager.clearAllCache(requireContext())
                // The label is set to a fixed zero here instead of being re-read, so it shows
                // "0.0M" until the LiveData emits again.
                cache.text="0.0M"
                ToastUtils.showShort("清理成功!")
            }
            gy.setOnClickListener {
                // The "resId" extra is the key the VersionActivity injector reads, so this mipmap
                // replaces that page's default icon.
                ARouter.getInstance().build("/mine/route/VERSION_PAGE").withInt("resId",R.mipmap.icon).navigation()
            }

        }
    }
}
