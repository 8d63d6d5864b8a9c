package com.dranerio.home.bean

/**
 * A level (course pack). showTypeId is the category picked when switching to it; isSelect is local.
 */
data class LearnSelectBean(
    val levelId: Int = 0,
    val levelName: String = "",
    val showTypeId: Int = 0,
    var isSelect: Boolean = false,
)
