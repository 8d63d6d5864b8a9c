/*
 * Loads library data from the home API: the level list, article types for a level, and pages of
 * articles by type. Each method builds a string parameter map where needed and hands the API call
 * plus its own wrapper to the shared request helper, so the three results are held apart. Nothing
 * here enforces an order between the calls; getTypeList and getArticleAllByType both need a
 * levelId supplied by the caller.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.ArticleListBean
import com.dranerio.home.bean.ArticleTypeListBean
import com.dranerio.home.bean.LearnSelectBean

class LibraryViewModel:  ZKBaseViewModel<ZKBaseModel>(){

    var getTypeListData = ResultStateWrapper<ArrayList<ArticleTypeListBean>>()

    var getArticleAllByTypeData = ResultStateWrapper<ArticleListBean>()

    /**
     * Unlike the other two wrappers this one is val, so it cannot be swapped for a new instance.
     */
    val getLevelListData = ResultStateWrapper<ArrayList<LearnSelectBean>>()

    fun getTypeList(levelId : Int){
        val map = HashMap<String, String>()
        map["levelId"] = "$levelId"
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getTypeList(map)},getTypeListData)
    }

    fun getArticleAllByType(typeId: Int,type: Int,page:Int,levelId: Int){
        val map = HashMap<String, String>()
        map["typeId"] = "$typeId"
        map["type"] = "$type"
        map["page"] = "$page"
        // Page size is fixed at 20 here, so the caller picks only the page number, e.g. page 2
        // with size 20.
        map["size"] = "20"
        map["levelId"] = "$levelId"
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getArticleAllByType(map)},getArticleAllByTypeData)
    }

    fun getLevelList() {
        // This endpoint takes no parameters, so no map is built.
        request({ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getLevelList()},getLevelListData)
    }

}
