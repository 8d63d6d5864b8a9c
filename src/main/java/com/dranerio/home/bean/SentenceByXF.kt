package com.dranerio.home.bean

import java.io.Serializable

/**
 * One text token of a page, wb its start in the narration (ms). check marks the current
 * sentence, isHighlighted one already reached; fontSizeType 0/1/2 = small/standard/large.
 */
data class SentenceByXF(
    var word: String = "",
    val wb: Long = 0,
    var fontSizeType: Int = 0,
    var check: Boolean = false,
    var isHighlighted: Boolean = false,
) : Serializable
