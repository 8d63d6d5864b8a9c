package com.dranerio.home.bean

import java.io.Serializable

/**
 * A quiz question; an answer is right when its text equals correctAnswer.
 */
data class Question(
    val question: String? = null,
    val questionImg: String? = null,
    val questionAudio: String? = null,
    val correctAnswer: String = "",
    val answerList: MutableList<AnswerAudio>? = null,
) : Serializable
