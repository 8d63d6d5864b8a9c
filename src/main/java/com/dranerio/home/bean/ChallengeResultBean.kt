/*
 * Immutable holder of three Int totals; unlike ChallengeReportBean, it is not Serializable.
 */
package com.dranerio.home.bean

data class ChallengeResultBean(
    val answerQuestionTotal: Int,
    val relatedArticleTotal: Int,
    val incorrectlyTotal: Int
)
