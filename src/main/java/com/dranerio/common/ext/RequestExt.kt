/*
 * Runs a suspending API call in viewModelScope, optionally raising loadingChange around it. The
 * second request turns anything block throws into an AppException for error; the first builds on
 * it and writes the outcome into a ResultStateWrapper.
 */
package com.dranerio.common.ext

import androidx.lifecycle.viewModelScope
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.http.ZKResponse
import com.dranerio.core.http.httpbase.ResultState
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.core.http.httpbase.exception.AppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 请求结果放入callback：成功(ZKResponse.isSuccess)放数据，其余放AppException（服务端的提示或网络异常）
 */
fun <T> ZKBaseViewModel<*>.request(
    block: suspend () -> ZKResponse<T>,
    callback: ResultStateWrapper<T>,
    showDialog: Boolean = false
): Job = request(block, {
    // Example: responseCode 0 gives Success(data); responseCode 5 with msg empty gives Failed with
    // code 5 and responseMsg as text.
    callback.value = if (it.isSuccess()) ResultState.Success(it.data)
    else ResultState.Failed(AppException(it.getErrorCode(), it.getErrorMsg()))
}, { callback.value = ResultState.Failed(it) }, showDialog)

/**
 * 整个返回交给success，由调用方判断code；只有异常交给error
 */
fun <T> ZKBaseViewModel<*>.request(
    block: suspend () -> ZKResponse<T>,
    success: (ZKResponse<T>) -> Unit,
    error: (AppException) -> Unit = {},
    showDialog: Boolean = false
): Job = viewModelScope.launch {
    // setValue is allowed because viewModelScope runs on the main thread.
    if (showDialog) loadingChange.value = true
    val result = runCatching { block() }
    // Lowered before the callbacks, so the dialog closes on failure too.
    if (showDialog) loadingChange.value = false
    // An AppException passes through as is; any other throwable is wrapped with code -1.
    result.onSuccess(success).onFailure { error(it as? AppException ?: AppException(it)) }
}
