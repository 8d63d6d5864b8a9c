package com.dranerio.home.bean

/**
 * A reading report; durations are seconds, the total* fields are the user's totals.
 */
data class ReadReportBean(
    val title: String? = null,
    val cover: String? = null,
    val talkItContent: String? = null,
    val interactionNum: Int = 0,
    val thisReadDuration: Int = 0,
    val thisReadWordNum: Int = 0,
    val totalReadDuration: Int = 0,
    val totalReadWordNum: Long = 0,
    val totalArticleNum: Long = 0,
    val userTalkItAudio: String? = null,
    val articleTalkItAudio: String? = null,
    val encryptId: String? = null,
)
