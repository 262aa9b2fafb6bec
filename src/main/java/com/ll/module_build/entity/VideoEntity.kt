package com.ll.module_build.entity

/** One video course of the course list: its id, title, a description and its thumbnail. */
data class VideoEntity(val id: String, val title: String, val desc: String, val imageRes: Int)
