/*
 * Plays and shows one reading chosen by essayId. The view model loads it, and each value of its
 * deacon LiveData starts the audio and fills the title and text. The ExoPlayer is built in
 * initPlayer, released on every pause and rebuilt on the next resume, which replays the current
 * reading's url.
 */
package com.zaltabex.module_home.ui.content

import android.net.Uri
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_home.databinding.ActivityEssayBinding
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ll.module_build.base.activity.BaseActivity

class EssayActivity : BaseActivity<ActivityEssayBinding>() {
    private val model by viewModels<PageViewModel>()
    private lateinit var player: SimpleExoPlayer
    private var released = false
    private val dataSourceFactory by lazy {
        DefaultDataSourceFactory(this, Util.getUserAgent(this, AppConfigInfo.APPLICATION_ID))
    }
    /**
     * True while the pinyin is shown; each tap of the change button swaps between text and pinyin
     * and flips it.
     */
    var flag = false

    @Autowired
    @JvmField
    var essayId: Int = 1

    override fun initModel() {
        model.obtainRead(essayId)
        model.deacon.observe(this) {
            playAudio(it.url)
            binding.essay.text = it.text
            binding.title.text = it.title
            // Set again on each emission so the button swaps the text of the latest reading.
            binding.changeButton.setOnClickListener { v ->
                if (flag) binding.essay.text = it.text else binding.essay.text = it.pinyin
                flag = !flag
            }
        }
    }

    override fun initView() {
        binding.back.setOnClickListener { finish() }
        initPlayer()
    }

    fun initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(this)
        binding.playerView.setShowTimeoutMs(-1) // -1 to disable controller auto hide.
        binding.playerView.player = player
    }

    private fun playAudio(url: String) {
        val audioSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
        // Preparing a new source replaces whatever the player held, so each call starts the given
        // url from the beginning.
        player.prepare(audioSource)
        player.playWhenReady = true
    }

    override fun onResume() {
        super.onResume()
        // onPause released the player, so a new one takes its place and the reading plays again.
        if (released) {
            released = false
            initPlayer()
            // The observer isn't fed the same value again, so the held reading is replayed by
            // hand; nothing plays if none has loaded yet.
            model.deacon.value?.let { playAudio(it.url) }
        }
    }

    override fun onPause() {
        super.onPause()
        player.release()
        released = true
    }
}
