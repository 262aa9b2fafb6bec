package com.zaltabex.lib_data.entity

/** A user as the account server returns it. */
data class UserInfoEntity(val userId: Int = 0, val phone: String = "", val nickName: String = "")
