package com.dranerio.home.bean

import java.io.Serializable

/**
 * One answer option of a [Question]. answer and audio come from the server; the rest is UI state.
 * audio is nullable: QuestionFragment queues it in a MutableList<String?>.
 */
data class AnswerAudio(
    val answer: String = "",
    val audio: String? = null,
    var leftIcon: Int = 0,
    var isCorrect: Boolean = false,
    var isSelectQuestion: Boolean = false,
    var isPlaying: Boolean = false,
) : Serializable
