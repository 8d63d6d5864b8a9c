/*
 * Contract implemented by ZKResponse, whose success test and error fields the request extensions
 * read.
 */
package com.dranerio.core.http

/**
 * 描述: 网络请求返回的基类，子类说明何为成功以及取出数据
 */
abstract class BaseResponse<out T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getErrorCode(): Int

    abstract fun getErrorMsg(): String
}
