package com.dranerio.home.bean

/**
 * A category tab. check is the local selection; newContent 1 shows the red point.
 */
data class ArticleTypeListBean(
    val typeId: Int = 0,
    val typeName: String? = null,
    val typeImg: String? = null,
    val isUnlock: Int = 0,
    var newContent: Int = 0,
    var check: Boolean = false,
)
