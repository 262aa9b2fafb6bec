/*
 * Shows one article in a WebView. The web view is set to zoom and to fit pages to the screen
 * width, the view model is asked for the article with the given id, and the observer loads that
 * article's url and shows its title whenever the live data delivers one.
 */
package com.zaltabex.module_home.ui.content

import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zaltabex.module_home.databinding.ActivityWebBinding
import com.ll.module_build.base.activity.BaseActivity

class WebActivity : BaseActivity<ActivityWebBinding>() {
    override fun initView() {
        val webSettings = getBinding().webView.settings
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.setLoadWithOverviewMode(true) // 缩放至屏幕的大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
    }

    @JvmField
    var articId = 1

    private val model: PageViewModel by viewModels()

    override fun initModel() {
        model.obtainArtices(articId)
        model.artic.observe(this,
            Observer { t->
                getBinding().webView.loadUrl(t.url)
                getBinding().title.text =t.title
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the activity's own teardown so that its page and
        // renderer resources are let go.
        getBinding().webView.destroy()
    }
}
