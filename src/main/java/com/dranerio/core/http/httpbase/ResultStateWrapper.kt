/*
 * Failed is a ResultState<Nothing>, so through out variance one Failed value fits a ResultState of
 * any type.
 */
package com.dranerio.core.http.httpbase

import androidx.lifecycle.MutableLiveData
import com.dranerio.core.http.httpbase.exception.AppException

/**
 * 描述: 请求结果的状态，成功带数据，失败带异常
 */
sealed class ResultState<out T> {
    class Success<out T>(val data: T) : ResultState<T>()
    class Failed(val exception: AppException) : ResultState<Nothing>()
}

/**
 * 描述: 保存最近一次请求结果的LiveData，新的观察者会收到最后一次结果
 */
class ResultStateWrapper<T> : MutableLiveData<ResultState<T>>()
