package com.dranerio.home.bean

import java.io.Serializable

/**
 * One reading page. frameType 2 is a poem (centred, one column).
 */
data class DetailContent(
    val sentenceByXFList: List<SentenceByXF>? = null,
    val imgUrl: String? = null,
    val frameType: Int = 0,
    val audioUrl: String? = null,
) : Serializable
