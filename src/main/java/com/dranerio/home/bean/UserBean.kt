/*
 * Holds one user's profile and reading statistics as a data class, whose equality and copy cover
 * all seventeen properties.
 */
package com.dranerio.home.bean

/**
 * Only openClassDate may be null; every other property must be given when an instance is built.
 */
data class UserBean(
        val id:Int,
        val phone:String,
        val sex:Int,
        val age:String,
        val isVip:Int,
        val countryCode:String,
        val openClassDate:String?,
        val readTotalWordNum:Int,
        val accountId:Int,
        val birthday:String,
        val nickName:String,
        val createTime:String,
        val readTotalTime:Int,
        val courseEndTime:String,
        val readArticleNum:Int,
        val phoneNumber:String,
        val headImgUrl:String
)
