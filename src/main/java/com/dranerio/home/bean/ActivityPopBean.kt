/*
 * Serializable data class holding a nullable list of UserActivity entries.
 */
package com.dranerio.home.bean

import java.io.Serializable

data class ActivityPopBean(
    val userActivity: List<UserActivity>?
):Serializable
