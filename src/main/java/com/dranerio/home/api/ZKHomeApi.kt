package com.dranerio.home.api

import com.dranerio.common.bean.User
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.bean.AreaCode
import com.dranerio.home.bean.ArticleItem
import com.dranerio.home.bean.ArticleListBean
import com.dranerio.home.bean.ArticleTypeListBean
import com.dranerio.home.bean.ChallengeBean
import com.dranerio.home.bean.ChallengeHomeInfo
import com.dranerio.home.bean.ChallengeReportBean
import com.dranerio.home.bean.GoodsBean
import com.dranerio.home.bean.KnownWordsGrow
import com.dranerio.home.bean.LearnSelectBean
import com.dranerio.home.bean.NewArticleTypeListBean
import com.dranerio.home.bean.OrderBean
import com.dranerio.home.bean.ReadDetailBean
import com.dranerio.home.bean.ReadReportBean
import com.dranerio.home.bean.ReadReportListBean
import com.dranerio.home.bean.RecodingReadInfoBean
import com.dranerio.home.bean.UpdateInfo

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 描述: 首页相关api
 */
interface ZKHomeApi {

    /**
     * 获取sid
     */
    @GET("user/getUserSIDByPhoneORId")
    suspend fun getSid(@QueryMap params: HashMap<String, String>): ZKResponse<String>

    /**
     * 获取文章分类列表
     */
    @GET("article/getNewArticleTypeList")
    suspend fun getArticleTypeList(@QueryMap params: HashMap<String, String>): ZKResponse<NewArticleTypeListBean>

    /**
     * 根据分类获取文章列表
     */
    @GET("article/getArticleListByType")
    suspend fun getArticleListByType(@QueryMap params: HashMap<String, String>): ZKResponse<ArticleListBean>
    /**
     * 根据分类获取全部文章
     */
    @GET("readLibrary/getArticleAllByType")
    suspend fun getArticleAllByType(@QueryMap params: HashMap<String, String>): ZKResponse<ArticleListBean>

    /**
     * 检查应用更新信息
     */
    @POST("config/appUpdateInfo")
    suspend fun checkAppUpdateInfo(@Body params: HashMap<String, String?>): ZKResponse<UpdateInfo>


    /**
     * 获取今日计划
     */
    @GET("todayPlan/getTodayPlanArticleList")
    suspend fun getTodayPlan(): ZKResponse<ArrayList<ArticleItem?>?>

    /**
     * 根据文章查看文章文本内容
     */
    @GET("article/getArticleDetail")
    suspend fun getArticleDetail(@QueryMap params: HashMap<String, String>): ZKResponse<ReadDetailBean>

    /**
     * 记录阅读信息
     */
    @GET("read/recodingReadInfo")
    suspend fun recodingReadInfo(@QueryMap params: HashMap<String, String?>): ZKResponse<RecodingReadInfoBean>

    /**
     * 注销账号
     */
    @GET("account/cancelAccount")
    suspend fun cancelAccount(): ZKResponse<Any>

    /**
     * 获取阅读报告
     */
    @GET("read/getReadReport")
    suspend fun getReadReport(@QueryMap params: HashMap<String, String?>): ZKResponse<ReadReportBean>

    /**
     * 获取国家地区列表
     */
    @GET("config/getCountryList")
    suspend fun getCountryList(@QueryMap params: HashMap<String, String>): ZKResponse<ArrayList<AreaCode>>

    /**
     * 获取读书报告详情
     */
    @GET("readReport/getReadReportDetail")
    suspend fun getReadReportDetail(@QueryMap params: HashMap<String, String>): ZKResponse<ReadReportBean>

    /**
     * 获取读书报告列表
     */
    @GET("readReport/getReadReportList")
    suspend fun getReadReportList(@QueryMap params: HashMap<String, String>): ZKResponse<ReadReportListBean>

    /**
     * 获取用户信息
     */
    @GET("user/getDetail")
    suspend fun getDetail(): ZKResponse<User>

    /**
     * 修改用户信息
     */
    @POST("user/modify")
    suspend fun modifyUser(@Body params: HashMap<String, String>): ZKResponse<String>

    /**
     * 登录
     */
    @POST("account/login")
    suspend fun  login(@Body params: HashMap<String, String>): ZKResponse<String>
    /**
     * 注册
     */
    @POST("user/reg")
    suspend fun register(@Body params: HashMap<String, String>): ZKResponse<String>


    /**
     * 发送验证码
     */
    @GET("sms/sendCode")
    suspend fun sendCode(@QueryMap params: HashMap<String, String>): ZKResponse<String>

    /**
     * 获取商品列表
     */
    @GET("goods/applist")
    suspend fun getGoodsInfo(): ZKResponse<ArrayList<GoodsBean>>


    /**
     * 获取订单列表
     */
    @GET("order/list")
    suspend fun getOrderList(): ZKResponse<ArrayList<OrderBean>>

    /**
     * 创建订单
     */
    @GET("pay/wx/app/createOrder")
    suspend fun createOrder(@QueryMap params: HashMap<String, String>): ZKResponse<OrderBean>

    /**
     * 获取等级列表
     */
    @GET("homeInfo/getLevelList")
    suspend fun getLevelList(): ZKResponse<ArrayList<LearnSelectBean>>

    /**
     * 获取图片
     */
    @GET("homeInfo/getAppImg")
    suspend fun getAppImg(@QueryMap params: HashMap<String, String>): ZKResponse<String>

    /**
     * 获取识字量成长数据
     */
    @GET("growth/getAllInfo")
    suspend fun getAllInfo(@QueryMap params: HashMap<String, String>): ZKResponse<KnownWordsGrow>

    /**
     * 获取分类列表
     */
    @GET("readLibrary/getTypeList")
    suspend fun getTypeList(@QueryMap params: HashMap<String, String>): ZKResponse<ArrayList<ArticleTypeListBean>>

    /**
     * 获取知识挑战首页信息
     */
    @GET("challenge/getChallengeHomeInfo")
    suspend fun getChallengeHomeInfo(): ZKResponse<ChallengeHomeInfo>

    /**
     * 获取挑战题目列表
     */
    @GET("challenge/getChallengeQuestionList")
    suspend fun getChallengeQuestionList(@QueryMap params: HashMap<String, String>): ZKResponse<ArrayList<ChallengeBean>>

    /**
     * 记录挑战答题信息
     */
    @POST("challenge/recordChallengeAnswerInfo")
    suspend fun recordChallengeAnswerInfo(@Body params: HashMap<String, String>): ZKResponse<Any>

    /**
     * 获取挑战答题汇总
     */
    @GET("challenge/getRecordChallengeSummary")
    suspend fun getRecordChallengeSummary(@QueryMap params: HashMap<String, String>): ZKResponse<ChallengeReportBean>

    /**
     * 埋点
     */
    @GET("buryingPoint/record")
    suspend fun buryingPoint(@QueryMap params: HashMap<String, String>): ZKResponse<Any>

    /**
     * 加入分组
     */
    @GET("grouping/addGrouping")
    suspend fun addGrouping(@QueryMap params: HashMap<String, String>): ZKResponse<Any>
}
