package com.zaltabex.module_home.yysb

import com.alibaba.fastjson.JSONObject

/** The speech engine's access token, from the setting "nui.token" (a system property); empty unless set. */
object Auth {
    /**
     * The property is read on every call, so a value set later is picked up.
     */
    fun getAliYunTicket(): JSONObject = JSONObject().fluentPut("token", System.getProperty("nui.token", ""))
}
