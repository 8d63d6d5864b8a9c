package com.dranerio.home.bean

import com.google.gson.annotations.SerializedName

/**
 * A WeChat order: the PayReq fields of createOrder, and the row fields of the order list.
 */
data class OrderBean(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    @SerializedName("package") val packageX: String? = null,
    val paySign: String? = null,
    val goodsTitle: String? = null,
    val price: String? = null,
    val createTime: String? = null,
)
