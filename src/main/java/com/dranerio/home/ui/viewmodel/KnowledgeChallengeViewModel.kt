/*
 * Loads the challenge home summary into challengeHomeInfo and sends tracking events. Both calls go
 * through the common request helper, using the home API interface built by the shared HTTP client.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.ChallengeHomeInfo

class KnowledgeChallengeViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //挑战首页信息
    val challengeHomeInfo = ResultStateWrapper<ChallengeHomeInfo>()

    fun getChallengeHomeInfo() {
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getChallengeHomeInfo() }, challengeHomeInfo)
    }

    /**
     * 埋点，结果不处理（4 普通挑战，5 互动挑战）
     */
    fun buryingPoint(type: Int) {
        val map = hashMapOf<String, String>()
        map.put("type", type.toString())
        // The empty handler ignores whatever the server answers.
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).buryingPoint(map) }, {})
    }
}
