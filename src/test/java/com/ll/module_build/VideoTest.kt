/*
 * Robolectric tests of the video screens: the Videos tab's course list, the player with its
 * episodes and collect icon, and the page of collected courses. Each test launches real activities
 * with helpers from AppTest. It then checks the Intents they start, the state of their views, and
 * rows in VideoDataBase. The player test also installs a default uncaught-exception handler for a
 * short time, to catch errors thrown on other threads.
 */
package com.ll.module_build

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dueeeke.videoplayer.player.VideoView
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.room.entity.VideoLike
import com.ll.module_build.ui.collect.VideoCollectActivity
import com.ll.module_build.ui.mine.data
import com.ll.module_build.ui.video.VideoPlayerActivity
import com.zaltabex.putonghua.AppTest
import com.zaltabex.putonghua.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoTest : AppTest() {
    /**
     * Reads the VideoLike that a list row put into the player's Intent. The cast fails the test if
     * the pidEntity extra is missing or has another type.
     */
    private fun pidEntity(intent: Intent) = intent.getSerializableExtra("pidEntity") as VideoLike

    /**
     * Reads the like column directly through the open database, bypassing the dao. The result of
     * moveToFirst is not checked, so a row for pid must already exist.
     */
    private fun liked(pid: String) = VideoDataBase.getInstance().openHelper.readableDatabase
        .query("SELECT `like` FROM VideoLike WHERE pid = ?", arrayOf(pid)).use { it.moveToFirst(); it.getInt(0) }

    /**
     * Compares icons by the drawable resource their background was created from, rather than by
     * the drawable object.
     */
    private fun icon(view: View) = shadowOf(view.background).createdFromResId

    /** Taps the collect icon and waits until the stored row has come back to the screen. */
    private fun tap(like: View) {
        // The listener is captured before the click. The wait ends once the view holds a different
        // listener object, which marks that the screen has been refreshed.
        val listener = shadowOf(like).onClickListener
        like.performClick()
        idleUntil { shadowOf(like).onClickListener !== listener }
    }

    /** The Videos tab lists the ten courses; a tap opens that course's player. */
    @Test
    fun videosTabListsCoursesAndOpensPlayer() {
        val main = launch<MainActivity>()
        main.findViewById<View>(com.zaltabex.putonghua.R.id.tabVideo).performClick()
        // The list is looked up inside the condition because it only exists once the Videos
        // fragment is in place. The expected ten rows are then compared with the titles in data.
        idleUntil { main.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount == 10 }
        val list = main.findViewById<RecyclerView>(R.id.list)
        assertEquals(data.map { it.title }, rowTexts(list))
        // Row 2 is the third course. Its Intent must carry that course's pid and title, with the
        // default like value.
        clickRow(list, 2)
        val intent = nextStarted()
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)
        assertEquals(VideoLike("iqy_a_qx0hpu2eot", "普通话训练"), pidEntity(intent))
    }

    /** Episodes from the video API, the first playing, a tap switching; collect and uncollect in video.db. */
    @Test
    fun playerPlaysEpisodesAndStoresCollect() {
        val pid = "iqy_playlist269665102"
        val activity = launch<VideoPlayerActivity>(
            Intent(app, VideoPlayerActivity::class.java).putExtra("pidEntity", VideoLike(pid, "普通话朗读")))
        val player = activity.findViewById<VideoView>(R.id.player)
        val episodes = activity.findViewById<RecyclerView>(R.id.episoList)
        val like = activity.findViewById<View>(R.id.videoLike)
        // Both the first episode's url and the collect icon must be set before anything is
        // checked.
        idleUntil { player.playUrl != null && like.background != null }
        assertEquals("普通话朗读", activity.findViewById<TextView>(R.id.videoTitle).text.toString())
        assertEquals(listOf("第1集 声母", "第2集 韵母"), rowTexts(episodes))
        // The first episode is loaded and playing without any tap.
        assertEquals("http://api.example/media/v0201.mp4", player.playUrl)
        assertTrue(player.isPlaying)

        // Row 1 is the second episode. Its url replaces the first one and playback continues.
        clickRow(episodes, 1)
        idleUntil { player.playUrl == "http://api.example/media/v0202.mp4" }
        assertTrue(player.isPlaying)

        // The course starts uncollected. Each tap flips both the icon and the stored like flag,
        // from 0 to 1 and back.
        assertEquals(R.drawable.ic_aa_ic_shoucang_nor, icon(like))
        tap(like)
        assertEquals(R.drawable.ic_aa_ic_shouucang_sel, icon(like))
        assertEquals(1, liked(pid))
        tap(like)
        assertEquals(R.drawable.ic_aa_ic_shoucang_nor, icon(like))
        assertEquals(0, liked(pid))

        // a course whose episode list is empty opens with nothing to play, and no thread dies
        val crashes = mutableListOf<Throwable>()
        // The previous handler is saved so it can be restored below, before the assertions, and
        // later tests still get it.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Errors from any thread are collected in crashes. The lock guards the list because they
        // may arrive from worker threads.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        val empty = VideoLike("iqy_no_episodes", "空课程")
        VideoDataBase.getInstance().dao().insert(empty)
        // Only create() runs here, so the observer can be registered on the adapter before start()
        // and resume(), and no change notice is missed.
        val screen = Robolectric.buildActivity(VideoPlayerActivity::class.java,
            Intent(app, VideoPlayerActivity::class.java).putExtra("pidEntity", empty)).create()
        var listed = false
        screen.get().findViewById<RecyclerView>(R.id.episoList).adapter!!
            .registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { listed = true } })
        screen.start().resume()
        // listed becomes true on the adapter's first onChanged, that is, once the empty episode
        // list has been delivered.
        idleUntil { listed }
        // Gives background work a short window to throw before the handler is put back.
        Thread.sleep(200)
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(listOf<Throwable>(), synchronized(crashes) { crashes.toList() })
        // With no episodes, no url is ever set on the player.
        assertNull(screen.get().findViewById<VideoView>(R.id.player).playUrl)
    }

    /** Only collected courses are listed; a tap opens the player. */
    @Test
    fun collectPageListsCollectedCoursesAndOpensPlayer() {
        val dao = VideoDataBase.getInstance().dao()
        dao.insert(VideoLike("zj_BVTirre7BSq", "标准普通话发音技巧", 1))
        dao.insert(VideoLike("iqy_m_219209014", "普通话入门学习", 0))
        ARouter.getInstance().build("/build/route/COLLECT_PAGE").navigation()
        val page = launch<VideoCollectActivity>(nextStarted())
        val list = page.findViewById<RecyclerView>(R.id.videoList)
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("标准普通话发音技巧"), rowTexts(list))
        clickRow(list, 0)
        assertEquals(VideoLike("zj_BVTirre7BSq", "标准普通话发音技巧", 1), pidEntity(nextStarted()))
    }
}
