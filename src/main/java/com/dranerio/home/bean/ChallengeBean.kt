/*
 * Serializable data class describing one challenge question, its article and cover, and answer
 * data; userId and role default to null when omitted.
 */
package com.dranerio.home.bean

import java.io.Serializable

data class ChallengeBean(
    val userId: Int? = null,
    val questionTitle: String,
    val correctTotal: Int,
    val articleTitle: String,
    var userAnswerDetail: Int?,
    val role: String? = null,
    val articleId: Int,
    val questionContentObj: Question,
    val questionId: Int,
    val id: Int,
    val questionCover: String,
) : Serializable
