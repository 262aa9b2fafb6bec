package com.zaltabex.libbasecoreui.listener

/** Result of one request: onHandlerStart before it is sent, then onSuccess or onFailed on the main thread. */
interface BaseCallBackListener<T> {
    fun onSuccess(bean: T)

    fun onFailed(errorMsg: String)

    fun onHandlerStart()
}
