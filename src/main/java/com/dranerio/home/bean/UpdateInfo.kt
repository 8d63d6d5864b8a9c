package com.dranerio.home.bean

/**
 * App update info. alertUpdate 1 = prompt, forceUpdate 1 = forced (also when the installed
 * versionCode is below minAppVersion).
 */
data class UpdateInfo(
    val versionCode: Int = 0,
    val appVersion: String = "",
    val updateAppUrl: String = "",
    val updateInfo: String = "",
    val alertUpdate: Int = 0,
    val forceUpdate: Int = 0,
    val minAppVersion: Int = 0,
)
