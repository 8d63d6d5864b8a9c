/*
 * Immutable data holder for challenge totals, two accuracy strings, a winner string and two
 * ChallengeBean lists.
 */
package com.dranerio.home.bean

import java.io.Serializable

/**
 * Java serialization succeeds only if every ChallengeBean element is also serializable.
 */
data class ChallengeReportBean(
    val answerQuestionTotal: Int,
    val relatedArticleTotal: Int,
    val correctTotal: Int,
    val incorrectlyTotal: Int,
    val parentQuestionList: List<ChallengeBean>,
    val answerTotal: Int,
    val childAccuracy: String,
    val parentAccuracy: String,
    val winnerStr: String,
    val childQuestionList: List<ChallengeBean>
) :Serializable
