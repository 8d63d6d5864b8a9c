package com.dranerio.home.bean

/**
 * A step row of ReadLevelActivity. itemStatus: 0 locked, 1 current, 2 done.
 */
data class ReadLevelBean(
    val leftIconNormal: Int,
    val leftIconSelect: Int,
    val title: String,
    var itemStatus: Int = 0,
)
