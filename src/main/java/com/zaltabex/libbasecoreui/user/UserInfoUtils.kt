package com.zaltabex.libbasecoreui.user

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.zaltabex.lib_data.entity.UserInfoEntity

/** Keeps the signed-in user in the default SharedPreferences, as JSON under "userInfo". */
class UserInfoUtils private constructor() {
    fun saveUserInfoToLocal(user: UserInfoEntity) {
        // Replaces the stored user whole; a reader must parse the same UserInfoEntity JSON under
        // "userInfo".
        SPUtils.getInstance().put("userInfo", GsonUtils.toJson(user))
    }

    companion object {
        private val instance = UserInfoUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
