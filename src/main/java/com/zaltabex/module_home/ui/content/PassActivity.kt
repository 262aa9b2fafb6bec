/*
 * Shows an essay fetched by id, lets the user flip it between text and pinyin, and streams
 * microphone audio to the NativeNui speech engine while recording is on. doInit gets a token,
 * builds JSON init parameters, initializes the engine singleton with this activity as its
 * callback, then sets the recognition parameters. The record button alternates startDialog and
 * stopDialog; the engine then pulls audio through onNuiNeedAudioData and drives the recorder
 * through onNuiAudioStateChanged. Recognized text goes to the view model, whose text LiveData
 * fills the receive view. The engine is released in onStop and set up again in onRestart.
 */
package com.zaltabex.module_home.ui.content

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.alibaba.idst.nui.AsrResult
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeNuiCallback
import com.alibaba.idst.nui.KwsResult
import com.alibaba.idst.nui.NativeNui
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityPassBinding
import com.zaltabex.module_home.yysb.Auth
import com.zaltabex.module_home.yysb.Utils
import com.ll.module_build.base.activity.BaseActivity
import kotlinx.coroutines.launch

class PassActivity : BaseActivity<ActivityPassBinding>(), INativeNuiCallback {

    /**
     * True while the essay view shows pinyin; it starts false because the observer first shows the
     * plain text.
     */
    var flag = false
    private var mInit = false
    /**
     * Recorder buffer size is four times this value.
     */
    val WAVE_FRAM_SIZE = 640
    private val model by viewModels<PageViewModel>()

    /**
     * A plain field, so the generated injector can assign the intent extra directly; it stays 1
     * when no extra is passed.
     */
    @JvmField
    var essayId: Int = 1
    /**
     * True means the next click starts recognition, false means it stops it; flipped after every
     * click.
     */
    var state = true

    override fun initView() {
        doInit()

        binding.back.setOnClickListener {
            finish()
        }

        binding.imageButton.setOnClickListener {
            if (state) {
                startSend()
                binding.imageButton.setBackgroundResource(R.drawable.ic_detailspage_footer_icon_record_sel)
                binding.tips.text="点击暂停"
            } else {
                stopSend()
                binding.imageButton.setBackgroundResource(R.drawable.ic_detailspage_footer_icon_record_nor)
                binding.tips.text="点击继续朗读"
            }
            state = !state
        }
    }

    override fun initModel() {
        model.obtainRead(essayId)
        // The change-button listener is set again on each emission, so it always switches between
        // the latest item's text and pinyin.
        model.deacon.observe(this) { item ->
            binding.essay.text = item.text
            binding.title.text = item.title
            binding.changeButton.setOnClickListener {
                if (flag) {
                    binding.essay.text = item.text
                } else {
                    binding.essay.text = item.pinyin
                }
                flag = !flag
            }
        }

        model.text.observe(this) {
            binding.receive.text = it
            LogUtils.d(it)
        }
    }

    /**
     * Lazy, so the recorder is first built when the engine asks for audio or opens the stream, and
     * built anew after STATE_CLOSE released it.
     * 16000 Hz mono 16-bit is 32000 bytes per second, and the buffer of 640 * 4 = 2560 bytes holds
     * 80 ms.
     */
    private var recorder = newRecorder()
    private val mAudioRecorder get() = recorder.value

    private fun newRecorder() = lazy {
        AudioRecord(
            MediaRecorder.AudioSource.CAMCORDER,
            16000,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            WAVE_FRAM_SIZE * 4
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        // onStop released the engine, a process-wide singleton, so it is set up again on return.
        doInit()
    }

    override fun onStop() {
        super.onStop()
        // Releases the process-wide engine each time the activity is no longer visible.
        NativeNui.GetInstance().release()
    }

    fun startSend() {
        // The launch uses the lifecycle scope's main dispatcher; the engine's return code is only
        // logged.
        lifecycleScope.launch {
            val startDialog = NativeNui.GetInstance()
                .startDialog(Constants.VadMode.TYPE_P2T, "")
            LogUtils.d(startDialog)
        }

    }

    fun stopSend() {
        lifecycleScope.launch {
            val stopDialog = NativeNui.GetInstance().stopDialog()
            LogUtils.d(stopDialog)
        }
    }

    private fun doInit() {
        val asset_path = CommonUtils.getModelPath(this)
        LogUtils.d("获取工作路径", asset_path)
        // The timestamp suffix gives each initialization its own debug directory.
        val debug_path = "${externalCacheDir?.absolutePath}/debug_" + System.currentTimeMillis()
        Utils.createDir(debug_path)
        val authStdInfo = Auth.getAliYunTicket()
        // The cast throws if the ticket map has no token or the token is not a String.
        val token = authStdInfo["token"] as String
        CommonUtils.copyAssetsData(this)
        val nui_instance = NativeNui.GetInstance()
        val init =
            nui_instance.initialize(
                this,
                genInitParams(asset_path, debug_path, token),
                Constants.LogLevel.LOG_LEVEL_VERBOSE,
                true
            )
        LogUtils.d(init)
        // A return code of 0 means success; on any other code mInit stays false, but the
        // parameters below are still set.
        if (init == 0) {
            mInit = true
            LogUtils.d("成功")
        }
        NativeNui.GetInstance().setParams(genParams())
    }

    /**
     * Builds the recognition parameters with intermediate results and punctuation enabled; a
     * JSONException leaves the empty string as the result.
     */
    private fun genParams(): String {
        var params = ""
        try {
            val nls_config: JSONObject = JSONObject()
            nls_config.put("enable_intermediate_result", true)
            nls_config.put("enable_punctuation_prediction", true)

            val parameters: JSONObject = JSONObject()
            parameters.put("nls_config", nls_config)
            parameters.put("service_type", 4)
            params = parameters.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params
    }

    /**
     * Packs the app key, token, service endpoint, device id, model workspace and debug path into
     * one JSON string; a JSONException yields an empty string.
     */
    private fun genInitParams(
        workpath: String,
        debugpath: String,
        token: String
    ): String {
        var str = ""
        try {
            val nls_config: JSONObject = JSONObject()
            nls_config.put("app_key", "YOUR_APP_KEY")
            nls_config.put("token", token)
            nls_config.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1")
            nls_config.put("device_id", Utils.getDeviceId())
            nls_config.put("workspace", workpath)
            nls_config.put("debug_path", debugpath)
            str = nls_config.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return str
    }

    override fun onNuiEventCallback(
        nuiEvent: Constants.NuiEvent?,
        resultCode: Int,
        arg2: Int,
        kwsResult: KwsResult?,
        asrResult: AsrResult?
    ) {
        if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
            LogUtils.d("EVENT_ASR_RESULT", asrResult?.asrResult)
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
            LogUtils.d("EVENT_ASR_PARTIAL_RESULT", asrResult?.asrResult)
            // Only partial and sentence-end results reach the view model; a partial result holds
            // the whole sentence so far. A null or payload-less result throws here on the callback
            // thread.
            val result: Any? =
                JSONObject.parseObject(asrResult?.asrResult).getJSONObject("payload")["result"]
            // The second argument is true only for a sentence-end event, so the view model can
            // tell a finished sentence from a running partial one.
            model.addText(result.toString(), nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END)
        } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            LogUtils.d("EVENT_ASR_ERROR", asrResult?.asrResult)
        } else if (nuiEvent == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
        }
    }

    /**
     * Returns -1 when the recorder is not initialized, the byte count from read when a buffer is
     * given, and 0 for a null buffer.
     */
    override fun onNuiNeedAudioData(audioData: ByteArray?, length: Int): Int {
        // Reading mAudioRecorder builds the recorder through the lazy delegate if none exists yet.
        if (mAudioRecorder.state != AudioRecord.STATE_INITIALIZED) {
            return -1
        }
        if (audioData != null) {
            return mAudioRecorder.read(audioData, 0, length)
        }
        return 0
    }

    /**
     * STATE_CLOSE releases the lazily created recorder, and the next one is built when the engine
     * opens the audio again.
     */
    override fun onNuiAudioStateChanged(state: Constants.AudioState?) {
        state?.let {
            when (state) {
                Constants.AudioState.STATE_OPEN -> {
                    mAudioRecorder.startRecording()
                }
                Constants.AudioState.STATE_CLOSE -> {
                    mAudioRecorder.release()
                    recorder = newRecorder()
                }
                Constants.AudioState.STATE_PAUSE -> {
                    // Pausing only stops capture; the recorder is kept and STATE_OPEN restarts it.
                    mAudioRecorder.stop()
                }
                else -> {
                }
            }
        }
    }

    override fun onNuiVprEventCallback(p0: Constants.NuiVprEvent?) {
    }

    override fun onNuiAudioRMSChanged(p0: Float) {
    }
}
