/*
 * Sends the account requests as form-encoded POSTs through Retrofit: send a code, register, and
 * edit a password. Each public method builds a fresh service, makes its call and passes the
 * Observable to deliver. deliver signals start at once, runs the request on the io scheduler and
 * reports back on the main thread. A reply counts as success only when its code is 200. Any other
 * code, and any network or parse error, goes to onFailed with a message.
 */
package com.zaltabex.module_user.model

import android.app.Activity
import com.zaltabex.lib_data.entity.UserInfoEntity
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Requests to the account server; each reports start, then the data or the server's message, on the main thread. */
object RequestInfoModel {
    /**
     * The envelope Gson fills from every reply. The type of data depends on the endpoint: String
     * for sendCode, UserInfoEntity for register and editPassword.
     */
    private class Result<T>(val code: Int, val msg: String?, val data: T)

    private interface AccountService {
        @FormUrlEncoded
        @POST("user/sendCode")
        fun sendCode(@Field("phone") phone: String): Observable<Result<String>>

        @FormUrlEncoded
        @POST("user/register")
        fun register(
            @Field("phone") phone: String, @Field("password") password: String,
            @Field("nickName") nickName: String, @Field("confirmPassword") confirmPassword: String
        ): Observable<Result<UserInfoEntity>>

        @FormUrlEncoded
        @POST("user/editPassword")
        fun editPassword(
            @Field("phone") phone: String, @Field("password") password: String,
            @Field("confirmPassword") confirmPassword: String, @Field("code") code: String
        ): Observable<Result<UserInfoEntity>>
    }

    /**
     * A new Retrofit instance is built on every request, so AppConfigInfo.serverUrl() is read
     * again each time.
     */
    private fun service() = Retrofit.Builder()
        .baseUrl(AppConfigInfo.serverUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(AccountService::class.java)

    private fun <T> Observable<Result<T>>.deliver(listener: BaseCallBackListener<T>) {
        // Called before subscribing, so the listener always sees the start before any success or
        // failure, even when the request fails at once.
        listener.onHandlerStart()
        // For example, a reply with code 200 passes its data to onSuccess. A reply with code 500
        // and a null msg calls onFailed(""), and so does an error whose message is null.
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { if (it.code == 200) listener.onSuccess(it.data) else listener.onFailed(it.msg.orEmpty()) },
            { listener.onFailed(it.message.orEmpty()) })
    }

    @JvmStatic
    fun getVerificationCode(activity: Activity, phone: String, listener: BaseCallBackListener<String>) =
        service().sendCode(phone).deliver(listener)

    @JvmStatic
    fun register(
        activity: Activity, phone: String, password: String, nickName: String, confirmPassword: String,
        listener: BaseCallBackListener<UserInfoEntity>
    ) = service().register(phone, password, nickName, confirmPassword).deliver(listener)

    @JvmStatic
    fun editPassword(
        activity: Activity, phone: String, password: String, confirmPassword: String, code: String,
        listener: BaseCallBackListener<UserInfoEntity>
    ) = service().editPassword(phone, password, confirmPassword, code).deliver(listener)
}
