/*
 * Fetches one page of read reports with a fixed page size of ten and stores the result in
 * getReadReportListData.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.ReadReportListBean

class MineViewModel: ZKBaseViewModel<ZKBaseModel>() {
    val getReadReportListData: ResultStateWrapper<ReadReportListBean> = ResultStateWrapper()


    fun getReadReportList(page: Int) {
        val map = HashMap<String, String>()
        // page is sent as text exactly as given, so a page of 2 is sent as "2" with size "10".
        map["page"] = "$page"
        map["size"] = "10"
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getReadReportList(map) },
            getReadReportListData
        )
    }

}
