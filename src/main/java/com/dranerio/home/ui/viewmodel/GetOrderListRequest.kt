package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.BaseResponse
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.OrderBean

/**
 * File: GetOrderListRequest.kt
 */
suspend fun getOrderListRequest():BaseResponse<ArrayList<OrderBean>> = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getOrderList()
