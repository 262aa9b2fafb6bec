package com.ll.module_build.room.entity

/** One episode of a course, as the video API lists it. */
data class Video(val vid: String, val title: String)
