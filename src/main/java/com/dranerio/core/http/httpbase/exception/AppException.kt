/*
 * The Throwable constructor keeps the original as cause and takes its message, or a fixed text
 * when that is null.
 */
package com.dranerio.core.http.httpbase.exception

/**
 * 描述: 请求失败，errCode为服务端的错误码（网络或解析异常时为-1），errorMsg为提示文字
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause) {

    constructor(e: Throwable) : this(-1, e.message ?: "网络异常", e)
}
