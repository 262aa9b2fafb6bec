/*
 * Central place for video network calls: each request method returns a LiveData that, once it
 * becomes active, runs the call on Dispatchers.IO and emits a single result. getServices builds
 * the service from getDefault. getDefault sets a LogInterceptor, 10-second timeouts, the
 * configured server URL, Gson conversion and RxJava2 call adaptation.
 */
package com.ll.module_build.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.ll.module_build.room.entity.Video
import com.ll.module_build.util.LogInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object VideoRepository {

    /**
     * 获取视频列表
     */
    fun getVideoList(pid: String): LiveData<List<Video>> =
        liveData(Dispatchers.IO) {
            // Each call builds a fresh OkHttp client and Retrofit service through getServices.
            emit(getServices().getVideoList(pid))
        }

    /**
     * 获取视频链接
     */
    fun getVideoUrl(vid: String): LiveData<String> =
        liveData(Dispatchers.IO) {
            emit(getServices().getVideoUrl(vid))
        }

    /**
     * 获取 Retrofit 构建器
     */
    fun getDefault(): Retrofit.Builder {
        return Retrofit.Builder()
            .client(
                OkHttpClient().newBuilder().apply {
                    // Added as a network interceptor, so it runs for each actual network request,
                    // including redirects.
                    addNetworkInterceptor(LogInterceptor(BaseApplication.getApplication()))
                    writeTimeout(10, TimeUnit.SECONDS)
                    connectTimeout(10, TimeUnit.SECONDS)
                    readTimeout(10, TimeUnit.SECONDS)
                }.build()
            )
            .baseUrl(AppConfigInfo.serverUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    fun getServices(): VideoService {
        return getDefault().build().create(VideoService::class.java)
    }

}
