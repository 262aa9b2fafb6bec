/*
 * Starts the app the way the launcher does, from the package's launch intent, and checks the home
 * screen's three lists and the video and mine tabs.
 */
package com.zaltabex.putonghua

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest : AppTest() {

    /** The app's start, as the README runs it: the manifest's launcher, its Home rows, then the other tabs. */
    @Test
    fun launcherShowsHomeThenVideosAndMine() {
        assertTrue(app is BaseApplication)
        val start = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        assertEquals(MainActivity::class.java.name, start.component!!.className)
        val home = listOf(R.id.wordList, R.id.essayList, R.id.articList).map { main.findViewById<RecyclerView>(it) }
        // The home lists load in the background; each then holds three rows, and the rows are
        // printed for inspection.
        idleUntil { home.all { it.adapter!!.itemCount > 0 } }
        home.forEach { list -> rowTexts(list).forEach { println("Home: $it") } }
        assertEquals(listOf(3, 3, 3), home.map { it.adapter!!.itemCount })

        main.findViewById<TextView>(R.id.tabVideo).performClick()
        // The video list is filled as soon as its tab is clicked, with no idling.
        assertEquals(10, main.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        main.findViewById<TextView>(R.id.tabMine).performClick()
        // The cache size is computed in the background; the text ending in M shows it arrived.
        idleUntil { main.findViewById<TextView>(R.id.cache).text.endsWith("M") }
    }
}
