package com.zaltabex.lib_data.entity.eventbus

/** An EventBus message: its type (EventBusConstants) and what it carries. */
class EventEntity(val type: String, val data: Any?)
