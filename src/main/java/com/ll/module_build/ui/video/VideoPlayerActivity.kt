/*
 * Plays one course chosen by pidEntity: it shows the course title, loads the course's episodes
 * into an EpisodeAdapter, starts the first episode, and plays each URL the view model publishes on
 * videoUrl. A favourite button shows the course's like flag and toggles it, writing straight to
 * the Room database. pidEntity is read in initView and initModel, so it has to be set before they
 * run; the ARouter injector in this package sets it from the intent. The player is resumed, paused
 * and released along with the activity.
 */
package com.ll.module_build.ui.video

import androidx.activity.viewModels
import com.dueeeke.videocontroller.StandardVideoController
import com.ll.module_build.R
import com.ll.module_build.adapter.EpisodeAdapter
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_build.databinding.ActivityModulePlayerBinding
import com.ll.module_build.room.database.VideoDataBase
import com.ll.module_build.room.entity.VideoLike

class VideoPlayerActivity : BaseActivity<ActivityModulePlayerBinding>() {
    private val model by viewModels<VideoPlayerViewModel>()
    private val controller by lazy {
        StandardVideoController(this).apply {
            addDefaultControlComponent("", false)
        }
    }
    private val adapter by lazy { EpisodeAdapter(this) }

    /**
     * A plain field, so the ARouter injector can assign it directly.
     */
    @JvmField
    var pidEntity = VideoLike("", "")

    override fun initView() {
        binding.videoTitle.text = pidEntity.title
        binding.episoList.adapter = adapter
        binding.player.setVideoController(controller)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initModel() {
        // A like of 0 shows the empty icon, and a click stores a copy with like 1; any other value
        // shows the selected icon, and a click stores 0. The handler captures this emission's row,
        // so clicking again before a new emission writes the same value a second time.
        model.videoLike(pidEntity.pid).observe(this) { like ->
            when (like.like) {
                0 -> {
                    binding.videoLike.apply {
                        setBackgroundResource(R.drawable.ic_aa_ic_shoucang_nor)
                        setOnClickListener {
                            setBackgroundResource(R.drawable.ic_aa_ic_shouucang_sel)
                            VideoDataBase.getInstance().dao().insert(like.copy(like = 1))
                        }
                    }
                }
                else -> {
                    binding.videoLike.apply {
                        setBackgroundResource(R.drawable.ic_aa_ic_shouucang_sel)
                        setOnClickListener {
                            setBackgroundResource(R.drawable.ic_aa_ic_shoucang_nor)
                            VideoDataBase.getInstance().dao().insert(like.copy(like = 0))
                        }
                    }
                }
            }
        }
        model.getVideoList(pidEntity.pid).observe(this) { data ->
            adapter.setList(data)
            // The first episode starts playing by default; a course without episodes plays nothing.
            data.firstOrNull()?.let { model.setVid(it.vid) }
        }
        // Releasing first stops the previous episode, so each new URL starts playback afresh.
        model.videoUrl.observe(this) {
            binding.player.release()
            binding.player.setUrl(it) //设置视频地址
            binding.player.start() //开始播放，不调用则不自动播放
            controller.setTitle(it)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.player.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()
    }
}
