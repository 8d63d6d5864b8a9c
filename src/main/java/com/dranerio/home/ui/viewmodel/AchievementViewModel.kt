/*
 * Fetches known-words growth info from the home API for a given type. The call and getAllInfoData
 * are handed together to the shared request helper.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.KnownWordsGrow

class AchievementViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Declared var, so reassigning it changes which wrapper later getAllInfo calls pass to
     * request.
     */
    var getAllInfoData = ResultStateWrapper<KnownWordsGrow>()

    fun getAllInfo(type: Int) {
        val map = HashMap<String, String>()
        // The type is sent as its decimal string, e.g. 3 becomes "3", since the parameter map
        // holds only strings.
        map["type"] = "$type"
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getAllInfo(params = map) }, getAllInfoData)
    }

}
