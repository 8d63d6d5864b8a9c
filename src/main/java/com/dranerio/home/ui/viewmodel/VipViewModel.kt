/*
 * Loads the goods list, creates an order for one goods id, and fetches the user's details, each
 * through the shared request helper with a ZKHomeApi call. Each call's result goes into its own
 * ResultStateWrapper field, which callers read or observe.
 */
package com.dranerio.home.ui.viewmodel

import android.content.Context
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.User
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.GoodsBean
import com.dranerio.home.bean.OrderBean

class VipViewModel : ZKBaseViewModel<ZKBaseModel>(){

    //响应结果
    var goodsData = ResultStateWrapper<ArrayList<GoodsBean>>()
    var orderData = ResultStateWrapper<OrderBean>()
    var userData = ResultStateWrapper<User>()


    /**
     * 获取商品信息
     */
    fun getGoods() {
        // Omits showDialog, which the order and user calls set to true.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getGoodsInfo()
        }, callback = goodsData)
    }
    fun createOrder(goodsId:String){
        var param = HashMap<String,String>()
        // The order request sends only this one goodsId entry.
        param.put("goodsId",goodsId)
        request({ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
            .createOrder(param)},orderData, showDialog = true)

    }
    fun getUserInfo(context: Context?) {
        request({ZKHttpApi.INSTANCE.getApi(ZKHomeApi:: class.java)
            .getDetail()},userData, showDialog = true)
    }
}
