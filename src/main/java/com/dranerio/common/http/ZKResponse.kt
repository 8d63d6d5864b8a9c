/*
 * Envelope implementing BaseResponse: success depends on responseCode alone, and the error text is
 * msg, or responseMsg when msg is empty.
 */
package com.dranerio.common.http

import com.dranerio.core.http.BaseResponse

/**
 * 描述: 接口返回的统一结构；responseCode为0表示成功，登录另看code（200/201）
 */
class ZKResponse<out T>(
    val code: Int = 0,
    val msg: String = "",
    @Suppress("UNCHECKED_CAST") val data: T = null as T,
    val responseCode: Int = 0,
    val responseMsg: String = ""
) : BaseResponse<T>() {

    override fun isSuccess() = responseCode == 0

    override fun getResponseData() = data

    override fun getErrorCode() = responseCode

    override fun getErrorMsg() = msg.ifEmpty { responseMsg }
}
