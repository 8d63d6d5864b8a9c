/*
 * Sends login and registration requests to the home API, each built as a string map from the
 * caller's arguments. sendCode, register and getCountryList pass their result to the shared
 * request helper, which stores it in the matching ResultStateWrapper field. login instead passes
 * the result to the optional callbacks. Any required argument that is null throws before a request
 * is made.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.AreaCode

/**
 * File: LoginViewModel.kt
 * Description: 注册登录viewModel
 */
class LoginViewModel : ZKBaseViewModel<ZKBaseModel>(){
    /**
     * Each wrapper holds the outcome of one request: senCodeData comes from sendCode, registerData
     * from register, and getCountryListData from getCountryList. login does not write to any of
     * them.
     */
    var senCodeData: ResultStateWrapper<String> = ResultStateWrapper()
    var registerData: ResultStateWrapper<String> = ResultStateWrapper()
    var getCountryListData: ResultStateWrapper<ArrayList<AreaCode>> = ResultStateWrapper()

    //获取验证码
    fun sendCode(phoneNumber:String?,countryCode:String?){
        val map = hashMapOf<String, String>()
        // The !! throws NullPointerException on a null phoneNumber or countryCode, so the request
        // line is never reached.
        map["phoneNumber"] = phoneNumber!!
        map["countryCode"] = countryCode!!
        request({ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).sendCode(map) }, senCodeData, true)
    }

    /** 
     * @param phoneNumber 手机号
     * @param countryCode 国家代码
     * @param verifyCode 验证码
     * @param vcid  极验Id
     */  
    fun login(phoneNumber:String?,countryCode:String?,verifyCode:String?,vcid:String?,
             onSuccess: ((ZKResponse<String>) -> Unit)? = null,
             onFail: ((exp: AppException) -> Unit)? = null){
        val map = hashMapOf<String, String>()
        map["phoneNumber"] = phoneNumber!!
        map["countryCode"] = countryCode!!
        map["verifyCode"] = verifyCode!!
        // platform is always the literal Android, not a parameter.
        map["platform"] = "Android"
        map["vcid"] = vcid!!

        // The outcome reaches only the callbacks; because of the safe call, a null onSuccess or
        // onFail silently drops that outcome.
        request({ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).login(map) }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    /**
     * @param nickName 昵称
     * @param birthday 生日
     * @param headImgUrl 头像地址
     * @param sex 性别
     */
    fun register(nickName:String?,birthday:String?,headImgUrl:String?,sex:Int){
        val map = hashMapOf<String, String>()
        map["nickName"] = nickName!!
        map["birthday"] = birthday!!
        // Unlike nickName and birthday, a null headImgUrl does not throw; it is sent empty.
        map["headImgUrl"] = headImgUrl.orEmpty()
        // sex is sent as decimal text, for example 1 becomes "1".
        map["sex"] = sex.toString()
        request({ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).register(map) }, registerData, true)
    }

    //国家区号列表
    fun getCountryList(){
        val map = hashMapOf<String, String>()
        map["platform"] = "Android"
        request({ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getCountryList(map) }, getCountryListData, true)
    }
}
