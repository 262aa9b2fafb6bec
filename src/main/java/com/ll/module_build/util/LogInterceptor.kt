/*
 * Logs each HTTP call as two debug lines.
 */
package com.ll.module_build.util

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request line and its response line. */
class LogInterceptor(app: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtils.d("--> ${request.method()} ${request.url()}")
        // If proceed throws, only the request line is logged.
        val response = chain.proceed(request)
        // The request URL is repeated so each response line can be matched to its request when
        // calls interleave.
        LogUtils.d("<-- ${response.code()} ${response.message()} ${request.url()}")
        return response
    }
}
