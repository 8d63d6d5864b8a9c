/*
 * Immutable summary holding three Int counts and a nested ChallengeCurve.
 */
package com.dranerio.home.bean

data class ChallengeHomeInfo(
    val numOfChallenges: Int,
    val masterArticleNum: Int,
    val answerQuestionsNum: Int,
    val challengeCurve: ChallengeCurve,
) {
    /**
     * Holds a list of readDates strings and four Long lists, one each for fullyMastered, familiar,
     * fuzzy and unfamiliar.
     */
    data class ChallengeCurve(
        val readDates: List<String>,
        val fullyMastered: List<Long>,
        val familiar: List<Long>,
        val fuzzy: List<Long>,
        val unfamiliar: List<Long>,
    )
}
