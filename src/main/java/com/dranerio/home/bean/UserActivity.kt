/*
 * Holds one user's record for an activity, with join, push and read fields; Serializable, so it
 * can go into an Intent or Bundle.
 */
package com.dranerio.home.bean

import java.io.Serializable

data class UserActivity(
    val activity: ContentActivity,
    val activityId: Int,
    val createTime: String,
    val id: Int,
    val joinActivity: String,
    val joinTime: Any,
    val push: String,
    val pushDeviceToken: Any,
    val read: String,
    val readTime: Any,
    val remark: Any,
    val updateTime: String,
    val userId: Int
) : Serializable
