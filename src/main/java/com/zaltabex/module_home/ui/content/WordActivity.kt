/*
 * Plays back a group of words. The group number from the intent is scaled to a starting index, and
 * the view model loads that block of words into a list adapter and the block's audio into an
 * ExoPlayer. Both arrive through live data observed in initModel. The audio observer calls prepare
 * on the player, so initPlayer must already have created it. The player is released on pause and
 * rebuilt on resume, and then the last audio value is replayed into the new player.
 */
package com.zaltabex.module_home.ui.content

import android.net.Uri
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.module_home.adapter.WordItemAdapter
import com.zaltabex.module_home.databinding.ActivityWordBinding
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ll.module_build.base.activity.BaseActivity

class WordActivity : BaseActivity<ActivityWordBinding>() {
    override fun initView() {
        // Multiplying by 100 turns the group number into a first index, so the default 1 becomes
        // 100.
        begin *= 100
        getBinding().wordList.adapter = adapter

        getBinding().back.setOnClickListener {
            finish()
        }
        initPlayer()
    }

    private val adapter: WordItemAdapter = WordItemAdapter()

    @JvmField
    var begin = 1

    private val model: PageViewModel by viewModels()

    override fun initModel() {
        // Asks for words from begin to begin + 101; for example, begin 300 gives 300 to 401.
        model.obtainWordsByBegin(begin, begin + 101)
        model.words.observe(this,
            Observer {
                adapter.setList(it)
            })

        // Audio is looked up by begin + 1, which is 301 when begin is 300.
        model.obtainWordsAudio(begin+1)
        model.audio.observe(this, Observer {
            // Each audio value builds a new media source from its url and prepares the player with
            // it, and playWhenReady starts playback as soon as enough is buffered.
            val audioSrc = ExtractorMediaSource(
                Uri.parse(it.url),
                dataSourceFactory,
                extractorsFactory,
                null,
                null
            )
            player.prepare(audioSrc)
            player.playWhenReady = true
        })
    }

    private lateinit var player: SimpleExoPlayer
    private var released = false

    fun initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(this)

        // A negative timeout keeps the playback controls on screen instead of hiding them after a
        // delay.
        getBinding().playerView.setShowTimeoutMs(-1)
        getBinding().playerView.player = player
    }

    /**
     * Built on first use, when the activity already has a context, and reused by every media
     * source this activity creates.
     */
    private val dataSourceFactory: DefaultDataSourceFactory by lazy {
        val userAgent =
            Util.getUserAgent(this,
                AppConfigInfo.APPLICATION_ID
            )
        DefaultDataSourceFactory(this, userAgent)

    }

    private val extractorsFactory: DefaultExtractorsFactory by lazy {
        DefaultExtractorsFactory()
    }

    override fun onResume() {
        super.onResume()
        // A released player cannot be prepared again, so initPlayer creates a new one and the
        // group's audio is handed to it once more.
        if (released) {
            released = false
            initPlayer()
            // Assigning the live data its own value notifies the observer again, which prepares
            // the new player with the same url.
            model.audio.value?.let { model.audio.value = it }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing frees the player's decoders and network resources, and the flag tells onResume
        // to build a fresh player.
        player.release()
        released = true
    }
}
