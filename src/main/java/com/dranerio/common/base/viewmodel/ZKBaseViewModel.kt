/*
 * Base view model; the base screens show or dismiss their loading dialog from loadingChange, which
 * the request extensions set.
 */
package com.dranerio.common.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 描述: ViewModel基类；loadingChange通知页面显示(true)或关闭(false)加载框
 */
open class ZKBaseViewModel<M : ZKBaseModel> : ViewModel() {

    val loadingChange = MutableLiveData<Boolean>()
}
