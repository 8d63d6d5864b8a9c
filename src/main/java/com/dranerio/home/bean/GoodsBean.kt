package com.dranerio.home.bean

/**
 * Prices are text as shown (Gson also reads JSON numbers into them). isSelect is local.
 */
data class GoodsBean(
    val id: Int = 0,
    val title: String? = null,
    val currentPrice: String? = null,
    val originalPrice: String? = null,
    val details: String? = null,
    var isSelect: Boolean = false,
)
