package com.dranerio.home.bean

/**
 * Growth data. Times are seconds; the three curve lists are per day and of equal length.
 */
data class KnownWordsGrow(
    val growthCurve: GrowthCurve = GrowthCurve(),
    val growthInfo: GrowthInfo = GrowthInfo(),
) {
    data class GrowthCurve(
        val readNums: List<Int> = emptyList(),
        val readTimes: List<Int> = emptyList(),
        val readDates: List<String> = emptyList(),
    )

    data class GrowthInfo(val readAllWordNum: Int = 0, val readAllTime: Int = 0)
}
