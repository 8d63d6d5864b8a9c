/*
 * Immutable, Serializable record of an activity's fields: integer codes, image and text strings,
 * and times kept as strings.
 */
package com.dranerio.home.bean

import java.io.Serializable

/**
 * Because type is declared Any, its runtime value must also be serializable for serialization to
 * succeed.
 */
data class ContentActivity(
    val activityDay: Int,
    val activityType: Int,
    val bannerImg: String,
    val content: String,
    val createTime: String,
    val dailyPopUps: Int,
    val detail: String,
    val ejectImg: String,
    val endTime: String,
    val id: Int,
    val popupImg: String,
    val startTime: String,
    val status: Int,
    val title: String,
    val type: Any,
    val updateTime: String
) : Serializable
