/*
 * Requests a reading report for an aid and delivers the outcome through a result wrapper held by
 * this view model.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.ReadReportBean

class TodayPlanViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Each getReadReport call reports into this same wrapper.
     */
    val getReadReportData = ResultStateWrapper<ReadReportBean>()

    // 生成报告
    fun getReadReport(aid: Int) {
        val map = HashMap<String, String?>()
        // The int becomes a string, so 12 is sent as "12" under key aid.
        map.put("aid", "" + aid)
        // Builds the ZKHomeApi service on each call and passes it the map.
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getReadReport(map) }, getReadReportData)
    }
}
