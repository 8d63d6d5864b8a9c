package com.dranerio.home.bean

/**
 * Article detail. level is the progress: 1 read, 2 questions done, 3 talk done.
 * readId is the latest reading record; readReportId is -1 until a report exists.
 */
data class ReadDetailBean(
    val contentList: List<DetailContent> = emptyList(),
    val questionList: List<Question> = emptyList(),
    val title: String? = null,
    val level: Int = 0,
    val bgmUrl: String? = null,
    val readId: Int = 0,
    val cover: String? = null,
    val wordNum: Int = 0,
    val readReportId: Int = -1,
    val talkItContent: String? = null,
    val talkItAudio: String? = null,
)
