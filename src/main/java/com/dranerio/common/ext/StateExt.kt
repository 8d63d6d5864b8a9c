/*
 * Observes a ResultStateWrapper with an onSuccess/onFailed block: each emitted state gets a new
 * ResultStateScope and only the branch matching that state runs.
 */
package com.dranerio.common.ext

import androidx.lifecycle.LifecycleOwner
import com.dranerio.core.http.httpbase.ResultState
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.core.http.httpbase.exception.AppException

/**
 * observeState的作用域：onSuccess/onFailed只在结果对应时执行
 */
class ResultStateScope<T>(private val state: ResultState<T>) {

    fun onSuccess(action: (T) -> Unit) {
        if (state is ResultState.Success) action(state.data)
    }

    fun onFailed(action: (AppException) -> Unit) {
        if (state is ResultState.Failed) action(state.exception)
    }
}

/**
 * As a static method this extension would have the same JVM signature as the top-level
 * observeState below, so it needs its own name.
 */
@JvmName("observeStateOf")
fun <T> LifecycleOwner.observeState(wrapper: ResultStateWrapper<T>, block: ResultStateScope<T>.() -> Unit) =
    observeState(this, wrapper, block)

fun <T> observeState(owner: LifecycleOwner, wrapper: ResultStateWrapper<T>, block: ResultStateScope<T>.() -> Unit) {
    wrapper.observe(owner) { ResultStateScope(it).block() }
}
