/*
 * Displays a bundled HTML protocol page. start puts the page name into the intent, and onCreate
 * turns that name into an asset URL.
 */
package com.zaltabex.libbasecoreui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils

/** Shows a protocol document (an asset page) in a full-screen WebView. */
class PrivacyWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl("file:///android_asset/${intent.getStringExtra(PAGE)}.html")
    }

    companion object {
        private const val PAGE = "page"

        @JvmStatic
        fun start(context: Context, type: PrivacyConstantsUtils.ProtocolType) {
            context.startActivity(
                Intent(context, PrivacyWebActivity::class.java).putExtra(PAGE, type.name.lowercase())
            )
        }
    }
}
