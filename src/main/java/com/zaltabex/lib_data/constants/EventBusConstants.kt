package com.zaltabex.lib_data.constants

/** Types of the EventEntity posted on EventBus. */
object EventBusConstants {
    /**
     * Compared with EventEntity.type, so posters and receivers must use this constant.
     */
    const val REGISTER_SUCCESS = "REGISTER_SUCCESS"
}
