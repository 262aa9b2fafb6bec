// Stand-in for Alibaba NUI (not served), a cloud speech engine: it keeps its caller's callback order
// (audio opened, frames pulled while a dialog runs, paused, closed) and recognises nothing itself:
// deliverResult hands a recognised text in.
package com.alibaba.idst.nui

import android.content.Context
import com.alibaba.fastjson.JSONObject
import java.io.File
import kotlin.concurrent.thread

class NativeNui private constructor() {
    private var callback: INativeNuiCallback? = null
    @Volatile private var puller: Thread? = null

    fun initialize(callback: INativeNuiCallback, parameters: String, level: Constants.LogLevel, saveLog: Boolean): Int {
        this.callback = callback
        return 0
    }

    fun setParams(params: String) = 0

    /** Opens the audio, then pulls 640-byte frames (20 ms of 16 kHz 16-bit mono) until the dialog stops. */
    fun startDialog(vadMode: Constants.VadMode, dialogParams: String): Int {
        val cb = callback ?: return -1
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN)
        val t = thread(start = false, isDaemon = true) {
            val frame = ByteArray(640)
            while (puller == Thread.currentThread() && cb.onNuiNeedAudioData(frame, frame.size) >= 0) Thread.sleep(20)
        }
        puller = t
        t.start()
        return 0
    }

    fun stopDialog(): Int {
        puller = null
        callback?.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE)
        return 0
    }

    fun release(): Int {
        puller = null
        callback?.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE)
        callback = null
        return 0
    }

    /** Delivers a recognised text as the cloud would: a partial result (the sentence so far), or the sentence's end. */
    fun deliverResult(text: String, sentenceEnd: Boolean) {
        val json = JSONObject().fluentPut("payload", JSONObject().fluentPut("result", text)).toJSONString()
        val event = if (sentenceEnd) Constants.NuiEvent.EVENT_SENTENCE_END else Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT
        callback?.onNuiEventCallback(event, 0, 0, null, AsrResult(json))
    }

    companion object {
        private val instance = NativeNui()
        @JvmStatic fun GetInstance() = instance
    }
}

object Constants {
    enum class VadMode { TYPE_P2T }
    enum class LogLevel { LOG_LEVEL_VERBOSE }
    enum class NuiEvent { EVENT_ASR_RESULT, EVENT_ASR_PARTIAL_RESULT, EVENT_SENTENCE_END, EVENT_ASR_ERROR, EVENT_TRANSCRIBER_COMPLETE }
    enum class AudioState { STATE_OPEN, STATE_PAUSE, STATE_CLOSE }
    enum class NuiVprEvent
}

interface INativeNuiCallback {
    fun onNuiEventCallback(event: Constants.NuiEvent?, resultCode: Int, arg2: Int, kwsResult: KwsResult?, asrResult: AsrResult?)
    fun onNuiNeedAudioData(buffer: ByteArray?, len: Int): Int
    fun onNuiAudioStateChanged(state: Constants.AudioState?)
    fun onNuiAudioRMSChanged(value: Float)
    fun onNuiVprEventCallback(event: Constants.NuiVprEvent?)
}

class AsrResult(@JvmField val asrResult: String)

class KwsResult

object CommonUtils {
    /** The engine's workspace. */
    @JvmStatic fun getModelPath(context: Context): String = File(context.filesDir, "asr_my").path

    /** The stand-in has no model files, so there is nothing to copy. */
    @JvmStatic fun copyAssetsData(context: Context) = true
}
