package com.ll.module_build.repository

import com.ll.module_build.room.entity.Video
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoService {
    /**
     * No leading "/", so Retrofit resolves the path under the base URL's own path.
     */
    @GET("video/list")
    suspend fun getVideoList(@Query("pid") pid: String): List<Video>

    /** The play URL of an episode, a JSON string. */
    @GET("video/url")
    suspend fun getVideoUrl(@Query("vid") vid: String): String
}
