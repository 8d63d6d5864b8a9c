/*
 * Requests a sid for a phone string from the home API. The call and userSid are passed to the
 * shared request helper.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.home.api.ZKHomeApi

class DevViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var userSid = ResultStateWrapper<String>()

    fun getSid(phone: String) {
        val map = HashMap<String, String>()
        // The phone value is put under the key "str" unchanged, with no trimming or checks in this
        // method.
        map["str"] = phone
        request({ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getSid(map)}, userSid, true)
    }

}
