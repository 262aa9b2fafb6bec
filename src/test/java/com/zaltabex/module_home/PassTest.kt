/*
 * Tests the read-aloud feature under Robolectric: the reading list reached through ARouter, the
 * permission gate before a reading opens, and the reading page itself. The list tests share
 * openList. readAloud opens the page directly and scripts recognition through
 * NativeNui.deliverResult. It also uses a ShadowAudioRecord source to count the frames the engine
 * pulls from the microphone. That source is static, so readAloud clears it when done.
 */
package com.zaltabex.module_home

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.media.AudioRecord
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.idst.nui.NativeNui
import com.zaltabex.module_home.ui.content.PassActivity
import com.zaltabex.module_home.ui.list.PassListActivity
import com.zaltabex.putonghua.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class PassTest : AppTest() {

    /**
     * Rows load in the background, so this idles until the adapter holds the four readings the
     * tests rely on.
     */
    private fun openList(): PassListActivity {
        ARouter.getInstance().build("/home/route/PASS_LIST").navigation()
        val list = launch<PassListActivity>(nextStarted())
        idleUntil { list.binding.essayList.adapter!!.itemCount == 4 }
        return list
    }

    /** With the microphone and storage granted, row 1 opens the read-aloud page of reading 2. */
    @Test
    fun grantedOpensPage() {
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        clickRow(openList().binding.essayList, 1)
        val intent = nextStarted()
        assertEquals(PassActivity::class.java.name, intent.component!!.className)
        // Row position 1 opens essayId 2, so ids are not row indexes.
        assertEquals(2, intent.getIntExtra("essayId", -1))
    }

    /** The user refuses; nothing opens and the list stays. */
    @Test
    fun refusedStays() {
        val list = openList()
        clickRow(list.binding.essayList, 0)
        // With nothing granted, the click asks for permissions; Robolectric records that request
        // as a started intent with this action.
        assertEquals(ACTION_REQUEST_PERMISSIONS, nextStarted().action)
        val asked = shadowOf(list).lastRequestedPermission
        // Answers the request with PERMISSION_DENIED for each asked permission, as after a
        // refusal.
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PERMISSION_DENIED })
        // A condition that is already true makes idleUntil idle the main looper exactly once.
        idleUntil { true }
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(false, list.isFinishing)
        assertEquals(4, rowTexts(list.binding.essayList).size)
    }

    /** Start opens the microphone and the engine pulls it; a recognised text shows; pause, continue; pinyin. */
    @Test
    fun readAloud() {
        val frames = AtomicInteger()
        var mic: AudioRecord? = null
        ShadowAudioRecord.setSourceProvider { rec ->
            mic = rec
            object : ShadowAudioRecord.AudioRecordSource {
                /**
                 * Each read fills the whole buffer and is counted, so frames shows how often the
                 * engine pulled audio.
                 */
                override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean) = size.also { frames.incrementAndGet() }
            }
        }
        ARouter.getInstance().build("/home/route/PASS_PAGE").withInt("essayId", 2).navigation()
        val screen = Robolectric.buildActivity(PassActivity::class.java, nextStarted()).setup()
        val b = screen.get().binding
        idleUntil { b.title.text == "静夜思" }
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", b.essay.text.toString())

        // Each tap toggles recording; the tip and the button's drawable show the new state.
        fun tap(tip: String, icon: Int) {
            b.imageButton.performClick()
            assertEquals(tip, b.tips.text.toString())
            assertEquals(icon, shadowOf(b.imageButton.background).createdFromResId)
        }
        tap("点击暂停", R.drawable.ic_detailspage_footer_icon_record_sel)
        // More than two frames shows the engine's pull loop is reading the microphone.
        idleUntil { frames.get() > 2 }
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, mic!!.recordingState)
        // a partial result holds the sentence so far; results may come faster than the screen shows them
        val nui = NativeNui.GetInstance()
        nui.deliverResult("床前", false)
        idleUntil { b.receive.text.trim() == "床前" }
        // These are sent without waiting, so only the end state is checked: the finished sentence,
        // then the new partial.
        nui.deliverResult("床前明月光，", false)
        nui.deliverResult("床前明月光，", true)
        nui.deliverResult("疑是地上", false)
        idleUntil { b.receive.text.trim() == "床前明月光，疑是地上" }
        nui.deliverResult("疑是地上霜。", true)
        idleUntil { b.receive.text.trim() == "床前明月光，疑是地上霜。" }
        tap("点击继续朗读", R.drawable.ic_detailspage_footer_icon_record_nor)
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, mic!!.recordingState)
        tap("点击暂停", R.drawable.ic_detailspage_footer_icon_record_sel)
        val pulled = frames.get()
        // Compares with the count after continuing, so frames pulled before the pause cannot end
        // the wait.
        idleUntil { frames.get() > pulled + 2 }

        b.changeButton.performClick()
        assertEquals("chuáng qián míng yuè guāng，yí shì dì shàng shuāng。jǔ tóu wàng míng yuè，dī tóu sī gù xiāng。", b.essay.text.toString())
        b.changeButton.performClick()
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", b.essay.text.toString())

        // leaving the page closes the engine and releases the microphone; back on it, recording works again
        screen.pause().stop()
        // Stopping the page releases the recorder, leaving it uninitialised.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, mic!!.state)
        screen.restart().resume()
        // After the restart the first tap shows the paused tip, so a second tap is needed to
        // record again.
        tap("点击继续朗读", R.drawable.ic_detailspage_footer_icon_record_nor)
        tap("点击暂停", R.drawable.ic_detailspage_footer_icon_record_sel)
        idleUntil { mic!!.recordingState == AudioRecord.RECORDSTATE_RECORDING }
        screen.pause().stop()
        // Clears the static source so later tests do not inherit this provider.
        ShadowAudioRecord.clearSource()
    }
}
