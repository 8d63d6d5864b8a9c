/*
 * Sends the home screens' requests to the ZKHomeApi service taken from ZKHttpApi.INSTANCE and
 * hands each call to the shared request helper. Each method builds a map of string form
 * parameters, then either binds the call to one of the ResultStateWrapper fields for the UI to
 * observe, or passes optional success and failure callbacks for one-off actions whose results are
 * not kept. getReadReport and getReadReportDetail both deliver into getReadReportData, so
 * observers of that field get results from either call.
 */
package com.dranerio.home.ui.viewmodel

import android.content.Context
import com.azhon.appupdate.util.ApkUtil
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.User
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.ArticleItem
import com.dranerio.home.bean.ArticleListBean
import com.dranerio.home.bean.ChallengeBean
import com.dranerio.home.bean.ChallengeReportBean
import com.dranerio.home.bean.LearnSelectBean
import com.dranerio.home.bean.NewArticleTypeListBean
import com.dranerio.home.bean.ReadDetailBean
import com.dranerio.home.bean.ReadReportBean
import com.dranerio.home.bean.RecodingReadInfoBean
import com.dranerio.home.bean.UpdateInfo

class HomeViewModel : ZKBaseViewModel<ZKBaseModel>() {


    /**
     * Filled by getAppImg with a String payload for the requested image type.
     */
    val appImgData = ResultStateWrapper<String>()



    //文章详情
    val articleDetailData = ResultStateWrapper<ReadDetailBean>()
    /*
    *
    * 获取文章列表
    * */
    val articleListByTypeData = ResultStateWrapper<ArticleListBean>()
    /**
     * 获取类型列表
     */
    val articleTypeListData = ResultStateWrapper<NewArticleTypeListBean>()

    /**
     * Filled by getUpdate with the update info the server returns for the installed version code.
     */
    var updateData = ResultStateWrapper<UpdateInfo>()

    //获取用户详情信息
    var getDetailData = ResultStateWrapper<User>()
    /*
    * 获取阅读信息
    * */
    var recodingReadInfoData = ResultStateWrapper<RecodingReadInfoBean>()

    //获取报告返回数据
    val getReadReportData = ResultStateWrapper<ReadReportBean>()

    //通过用户获取年级
    val getLevelListData = ResultStateWrapper<ArrayList<LearnSelectBean>>()


    /**
     * 获取图片
     */
    fun getAppImg(type:Int) {
        // The type travels as text, so getAppImg(3) sends {"type": "3"}.
        val map = hashMapOf<String, String>()
        map.put("type", type.toString())
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getAppImg(map) }, appImgData)
    }

    /**
     * 修改个人信息
     */
    fun modifyUser(
        nickName: String?,
        birthday: String?,
        sex: Int,
        headImgUrl: String?,
        onSuccess: ((ZKResponse<String?>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // Every key is always sent, because a string template turns a null argument into the text
        // "null", so modifyUser with birthday = null sends "birthday" = "null".
        val map = hashMapOf<String, String>()
        map.put("nickName", "$nickName")
        map.put("birthday", "$birthday")
        map.put("sex", sex.toString())
        map.put("headImgUrl", "$headImgUrl")
        // The callbacks are reached through ?.invoke, so leaving either one null makes that
        // outcome a no-op.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).modifyUser(map) },
            { onSuccess?.invoke(it) }, { onFail?.invoke(it) })

    }

    /**
     * Fills articleDetailData with the article whose aid is sent as text.
     */
    fun getArticleDetail(aid: Int) {
        val map = hashMapOf<String, String>()
        map.put("aid", aid.toString())
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getArticleDetail(map) }, articleDetailData
        )
    }


    /**
     * Paging is fixed at 20 items per page, and the page number is sent exactly as given.
     */
    fun getArticleListByType(typeId: Int, type: Int, page: Int, levelId: Int) {
        val map = hashMapOf<String, String>()
        map.put("typeId", typeId.toString())
        map.put("type", type.toString())
        map.put("page", page.toString())
        map.put("size", 20.toString())
        map.put("levelId", levelId.toString())
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getArticleListByType(map) },
            articleListByTypeData
        )
    }

    /**
     * Fills articleTypeListData with the article types for the given levelId.
     */
    fun getArticleTypeList(levelId: Int) {
        val map = hashMapOf<String, String>()
        map.put("levelId", levelId.toString())
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getArticleTypeList(map) },
            articleTypeListData
        )
    }
    /**
     * 获取用户详情信息
     */
    fun getDetail() {
        // Takes no parameters and fills getDetailData with the User the server returns.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getDetail() },
            getDetailData
        )
    }

    fun getUpdate(context: Context) {
        // The map allows null values, but both entries here are always non-null strings.
        val map = hashMapOf<String, String?>()
        // The version code is read from the installed package by ApkUtil, so the server compares
        // against the running build.
        map.put("versionCode", ApkUtil.getVersionCode(context).toString())
        map.put("platform", "android")
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).checkAppUpdateInfo(map) }, updateData)
    }

    /**
     * Returns nothing through a wrapper, so the caller learns the outcome only through the
     * optional callbacks.
     */
    fun cancelAccount(
        onSuccess: ((ZKResponse<Any?>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).cancelAccount() },
            { onSuccess?.invoke(it) }, { onFail?.invoke(it) })

    }

    /*
    * 阅读完成后保存阅读数据
    * param aid  必须   文章id
    * param readDuration  必须  阅读时长
    * param level  必须  难度
    * param readId 非必须
    * param answer  非必须     用户完成题
    * param talkItAudio 上传的音频
    * */
    fun recodingReadInfo(
        aid: Int,
        readDuration: Int,
        level: Int,
        readId: Int = -1,
        answer: String = "",
        talkItAudio: String = "",
        playType:Int= 0
    ) {
        // aid, readDuration, level and playType are always sent, while the remaining keys are
        // added only when given. For example, recodingReadInfo(5, 120, 2) sends aid 5,
        // readDuration 120, level 2 and playType 0 only.
        val map = hashMapOf<String, String?>()
        map.put("aid", aid.toString())
        map.put("readDuration", readDuration.toString())
        map.put("level", level.toString())
        map.put("playType",playType.toString())
        // The default of -1 means "no readId", so the key is left out instead of being sent as
        // "-1".
        if (readId != -1) {
            map.put("readId", readId.toString())
        }
        // An empty answer or audio string counts as not given, so those keys are sent only when
        // they hold text.
        if (answer.isNotEmpty()) {
            map.put("answer", answer)
        }
        if (talkItAudio.isNotEmpty()) {
            map.put("talkItAudio", talkItAudio)
        }
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).recodingReadInfo(map) }, recodingReadInfoData
        )
    }

    /**
     * 获取今日计划
     */
    fun getTodayPlan(
        onSuccess: ((ZKResponse<ArrayList<ArticleItem?>?>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // The plan list arrives only through onSuccess. Both the list and its items are nullable,
        // so callers must check them.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getTodayPlan() },
            { onSuccess?.invoke(it) }, { onFail?.invoke(it) })
    }

    /**
     * Both ids are always sent. The report lands in the same getReadReportData that
     * getReadReportDetail uses.
     */
    fun getReadReport(aid: Int, readId: Int) {
        val map = hashMapOf<String, String?>()
        map.put("aid", aid.toString())
        map.put("readId", readId.toString())
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getReadReport(map) }, getReadReportData)
    }

    /**
     * Looks up a report by its own id and shares getReadReportData with getReadReport.
     */
    fun getReadReportDetail(readReportId: Int) {
        val map = hashMapOf<String, String>()
        map.put("readReportId", readReportId.toString())
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getReadReportDetail(map) },
            getReadReportData
        )

    }

    //通过用户获取年级
    fun getLevelList() {
        // Sends no parameters and fills getLevelListData with the grade list for the current user.
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getLevelList() }, getLevelListData)
    }

    //挑战题目列表
    val challengeData = ResultStateWrapper<List<ChallengeBean>>()

    //挑战答题汇总
    val challengeReportData = ResultStateWrapper<ChallengeReportBean>()

    /**
     * Role is required here and is sent unchanged. The question list fills challengeData.
     */
    fun getChallengeQuestionList(role: String) {
        val map = hashMapOf<String, String>()
        map.put("role", role)
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getChallengeQuestionList(map) }, challengeData)
    }

    fun getRecordChallengeSummary(role: String?) {
        val map = hashMapOf<String, String>()
        // Without a role (missing extra) the key is left out.
        if (role != null) map.put("role", role)
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getRecordChallengeSummary(map) },
            challengeReportData
        )
    }

    /**
     * 提交挑战答题记录
     * param answerJson  题目列表的JSON，userAnswerDetail 1 答对 -1 答错
     */
    fun recordChallengeAnswerInfo(role: String, answerJson: String, onSuccess: (ZKResponse<Any>) -> Unit) {
        // answerJson is passed on unchanged. Only a success callback is given to request, so no
        // failure handler is supplied from this method.
        val map = hashMapOf<String, String>()
        map.put("role", role)
        map.put("answerJson", answerJson)
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).recordChallengeAnswerInfo(map) }, onSuccess)
    }

    /**
     * 埋点，结果不处理（1 添加老师弹窗，2 保存二维码，6 去挑战）
     */
    fun buryingPoint(type: Int) {
        val map = hashMapOf<String, String>()
        map.put("type", type.toString())
        // The empty lambda is the success handler, so the response is dropped.
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).buryingPoint(map) }, {})
    }

    //加入分组，结果不处理
    fun addGrouping(groupId: String?) {
        val map = hashMapOf<String, String>()
        // A null groupId leaves the map empty, and the request is still sent.
        if (groupId != null) map.put("groupId", groupId)
        request({ ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).addGrouping(map) }, {})
    }
}
