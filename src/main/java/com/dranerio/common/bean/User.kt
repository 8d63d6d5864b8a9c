package com.dranerio.common.bean

/**
 * 描述: 用户信息（user/getDetail），sex 1 男 2 女，isVip 0 非会员，时长单位秒
 */
data class User(
    var nickName: String? = null,
    var birthday: String? = null,
    var headImgUrl: String? = null,
    var sex: Int = 0,
    var age: Int = 0,
    var phoneNumber: String? = null,
    var isVip: Int = 0,
    var levelId: Int = 0,
    var typeId: Int = 0,
    var unreadNum: Int = 0,
    var readTotalTime: Int = 0,
    var readTotalWordNum: Int = 0,
    var readArticleNum: Int = 0,
    var answerableQuestionsNum: Long? = null
)
