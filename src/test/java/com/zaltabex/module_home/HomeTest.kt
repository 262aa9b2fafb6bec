/*
 * Robolectric tests of the home module: the home page's three lists and four icons, and each list
 * and content screen opened by its ARouter path. A screen is reached by building a route,
 * navigating, and then launching the Intent the app started. started first checks that this Intent
 * targets the expected activity. rows waits until a list has items before reading its texts, and
 * assertPlays checks the player's source, that it is set to play, and that it has not been
 * released.
 */
package com.zaltabex.module_home

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.zaltabex.module_home.ui.content.EssayActivity
import com.zaltabex.module_home.ui.content.WebActivity
import com.zaltabex.module_home.ui.content.WordActivity
import com.zaltabex.module_home.ui.list.EssayListActivity
import com.zaltabex.module_home.ui.list.PassListActivity
import com.zaltabex.module_home.ui.list.WebListActivity
import com.zaltabex.module_home.ui.list.WordListActivity
import com.zaltabex.putonghua.AppTest
import com.zaltabex.putonghua.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    /** Three word groups (ids by hundreds), readings and articles; icons open the lists; rows open pages. */
    @Test
    fun homePage() {
        val home = launch<MainActivity>()
        // Destructures the three home lists in layout order: words, essays, then articles.
        val (words, essays, artics) = listOf(R.id.wordList, R.id.essayList, R.id.articList).map { home.findViewById<RecyclerView>(it) }
        // Each group covers 100 words, so the row at index n names words 100n+1 to 100n+100.
        assertEquals(listOf("1、词语第1-100条（爱护~参加）", "2、词语第101-200条（大学~欢迎）", "3、词语第201-300条（朋友~柔软）"), rows(words))
        assertEquals(listOf("1、春晓", "2、静夜思", "3、咏鹅"), rows(essays))
        assertEquals(listOf("1、普通话水平测试简介", "2、声调的读法", "3、轻声和儿化"), rows(artics))
        // The Intent is read right after each click, so each icon is matched to exactly one
        // started screen.
        mapOf(R.id.icon1 to WordListActivity::class, R.id.icon2 to EssayListActivity::class,
            R.id.icon3 to WebListActivity::class, R.id.icon4 to PassListActivity::class).forEach { (icon, screen) ->
            home.findViewById<TextView>(icon).performClick()
            assertEquals(screen.java.name, nextStarted().component!!.className)
        }
        // words pass the row as "begin"; readings and articles pass row + 1 as their id
        clickRow(words, 2)
        assertEquals(2, started<WordActivity>().intent.getIntExtra("begin", -1))
        clickRow(essays, 0)
        assertEquals(1, started<EssayActivity>().intent.getIntExtra("essayId", -1))
        clickRow(artics, 2)
        assertEquals(3, started<WebActivity>().intent.getIntExtra("articId", -1))
    }

    /** Every group is listed; a row opens its words (the last group: ids 300-401). */
    @Test
    fun wordList() {
        // route navigates and launches in one step, so the list can be read straight from the new
        // screen's binding.
        val list = route<WordListActivity>("/home/route/WORD_LIST").binding.wordList
        assertEquals("4、词语第301-400条（温暖~学习）", rows(list)[3])
        // Tapping row 3 opens WordActivity, whose list must hold just the two stored words of that
        // group.
        clickRow(list, 3)
        assertEquals(listOf("温暖 wēnnuǎn", "学习 xuéxí"), rows(started<WordActivity>().binding.wordList))
    }

    /** A begin of 1 reads ids 100-201 and plays the recording whose begin is 101, again after the user returns. */
    @Test
    fun wordPage() {
        ARouter.getInstance().build("/home/route/WORD_PAGE").withInt("begin", 1).navigation()
        // Built with a controller rather than launch, so the test can pause and resume the same
        // instance.
        val screen = Robolectric.buildActivity(WordActivity::class.java, nextStarted()).setup()
        val page = screen.get()
        assertEquals(listOf("大学 dàxué", "鼓励 gǔlì", "欢迎 huānyíng", "朋友 péngyou"), rows(page.binding.wordList))
        assertPlays(page.binding.playerView, "http://api.example/audio/word2.mp3")
        // Pausing and resuming must leave the same recording set and still playing.
        screen.pause().resume()
        assertPlays(page.binding.playerView, "http://api.example/audio/word2.mp3")
    }

    /** All readings listed; row 1 opens reading 2. */
    @Test
    fun essayList() {
        val list = route<EssayListActivity>("/home/route/ESSAY_LIST").binding.essayList
        assertEquals(listOf("1、春晓", "2、静夜思", "3、咏鹅", "4、悯农"), rows(list))
        clickRow(list, 1)
        val page = started<EssayActivity>()
        idleUntil { page.binding.title.text == "静夜思" }
    }

    /** Title, text and recording, again after the user returns; the pinyin button switches to pinyin and back. */
    @Test
    fun essayPage() {
        // essayId 3 selects the third reading, whose title and text are checked next.
        ARouter.getInstance().build("/home/route/ESSAY_PAGE").withInt("essayId", 3).navigation()
        val screen = Robolectric.buildActivity(EssayActivity::class.java, nextStarted()).setup()
        val b = screen.get().binding
        idleUntil { b.title.text == "咏鹅" }
        assertEquals("鹅，鹅，鹅，曲项向天歌。白毛浮绿水，红掌拨清波。", b.essay.text.toString())
        assertPlays(b.playerView, "http://api.example/audio/deacon3.mp3")
        screen.pause().resume()
        assertPlays(b.playerView, "http://api.example/audio/deacon3.mp3")
        // The button toggles the text: the first press shows pinyin and the second restores the
        // characters.
        b.changeButton.performClick()
        assertTrue(b.essay.text.startsWith("é，é，é，qū xiàng"))
        b.changeButton.performClick()
        assertTrue(b.essay.text.startsWith("鹅，鹅"))
    }

    /** All articles listed; row 3 opens article 4. */
    @Test
    fun articleList() {
        val list = route<WebListActivity>("/home/route/ARTICE_LIST").binding.webList
        assertEquals("4、朗读的停顿", rows(list)[3])
        clickRow(list, 3)
        val page = started<WebActivity>()
        idleUntil { page.binding.title.text == "朗读的停顿" }
    }

    /** The article's title and its page in the WebView. */
    @Test
    fun articlePage() {
        // route adds articId 2 as an int extra before navigating.
        val page = route<WebActivity>("/home/route/ARTICE_PAGE", "articId", 2)
        idleUntil { page.binding.title.text == "声调的读法" }
        assertEquals("http://api.example/artic/2.html", shadowOf(page.binding.webView).lastLoadedUrl)
    }

    private fun rows(list: RecyclerView): List<String> {
        // Lists fill only after their data loads, so reading before the first item appears would
        // return nothing.
        idleUntil { list.adapter!!.itemCount > 0 }
        return rowTexts(list)
    }

    private fun assertPlays(view: PlayerView, url: String) {
        val player = view.player as SimpleExoPlayer
        // The uri is compared only after a source has been set.
        idleUntil { player.source != null }
        assertEquals(url, player.source!!.uri.toString())
        assertTrue(player.playWhenReady)
        // released must stay false, which shows that pause and resume did not tear the player
        // down.
        assertFalse(player.released)
    }

    /**
     * key is optional. When it is null, no extra is added and value is ignored.
     */
    private inline fun <reified A : Activity> route(path: String, key: String? = null, value: Int = 0): A {
        ARouter.getInstance().build(path).apply { if (key != null) withInt(key, value) }.navigation()
        return started()
    }

    /** Launches the activity the app just started, after checking the route chose it. */
    private inline fun <reified A : Activity> started(): A {
        val intent = nextStarted()
        // A wrong route fails here, with the two class names in the message, before any activity
        // is launched.
        assertEquals(A::class.java.name, intent.component!!.className)
        return launch(intent)
    }
}
