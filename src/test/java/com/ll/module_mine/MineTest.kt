/*
 * Robolectric tests of the Mine tab in MainActivity: the cache size and its clearing, the links to
 * the collect page, the privacy page and the about page. Each test launches MainActivity and taps
 * the tab. open taps a row and returns the Intent the app started. view looks up ids in whichever
 * activity main currently holds.
 */
package com.ll.module_mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.ll.module_build.ui.collect.VideoCollectActivity
import com.ll.module_mine.aboutus.VersionActivity
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.putonghua.AppTest
import com.zaltabex.putonghua.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {
    /**
     * Reassigned when a test launches a second screen, so view then searches that screen instead
     * of MainActivity.
     */
    private lateinit var main: Activity

    private fun mineTab() {
        main = launch<MainActivity>()
        main.findViewById<View>(R.id.tabMine).performClick()
    }

    private fun <V : View> view(id: Int): V = main.findViewById(id)

    private fun open(id: Int): Intent {
        view<View>(id).performClick()
        return nextStarted()
    }

    /** The cache's size, clearing it, and the collection links. */
    @Test
    fun mineTabShowsAndClearsCache() {
        // The file holds 1536 × 1024 bytes, which is 1.5 MB, so the cache label is expected to
        // read 1.5M.
        val file = File(app.cacheDir, "audio.tmp").apply { writeBytes(ByteArray(1536 * 1024)) }
        mineTab()
        val cache = view<TextView>(R.id.cache)
        idleUntil { cache.text.toString() == "1.5M" }

        view<View>(R.id.qc).performClick()
        // The success toast marks the end of clearing. By then the file must be gone and the label
        // reset to 0.0M.
        idleUntil { toast() == "清理成功!" }
        assertFalse(file.exists())
        assertEquals("0.0M", cache.text.toString())

        // Both the myclass row and the yj row must lead to the same collect page.
        for (id in listOf(R.id.myclass, R.id.yj)) {
            assertEquals(VideoCollectActivity::class.java.name, open(id).component!!.className)
        }
    }

    /** The ys row opens the policy page, which loads the asset page. */
    @Test
    fun privacyPageLoadsPolicy() {
        mineTab()
        val page = launch<PrivacyWebActivity>(open(R.id.ys))
        // The WebView is taken as the first child of the content frame, which only works if the
        // page sets it directly as its content view.
        val web = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).lastLoadedUrl)
        assertTrue(app.assets.open("privacy.html").reader().readText().contains("手机号码"))
    }

    /** The gy row opens the about page with the app's icon, name and the manifest's version. */
    @Test
    fun aboutPageShowsIconNameVersion() {
        mineTab()
        val intent = open(R.id.gy)
        assertEquals(R.mipmap.icon, intent.getIntExtra("resId", 0))
        main = launch<VersionActivity>(intent)
        // The manifest is read from a path relative to the test's working directory, so the check
        // follows whatever version the manifest declares.
        val manifest = File("src/main/AndroidManifest.xml").readText()
        // The lazy group captures the value of the first versionName attribute, stopping at its
        // closing quote.
        val versionName = Regex("versionName=\"(.+?)\"").find(manifest)!!.groupValues[1]
        assertEquals(AppConfigInfo.APP_NAME, view<TextView>(R.id.appName).text.toString())
        assertEquals("版本号：$versionName", view<TextView>(R.id.appVersion).text.toString())
        assertEquals(R.mipmap.icon, shadowOf(view<View>(R.id.icLauncher).background).createdFromResId)

        // Tapping back must finish the about page.
        view<View>(R.id.back).performClick()
        assertTrue(main.isFinishing)
    }
}
