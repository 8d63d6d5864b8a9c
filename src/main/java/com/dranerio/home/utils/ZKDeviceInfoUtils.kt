/*
 * Names the active connection for display, through the deprecated NetworkInfo API: none, Wi-Fi,
 * mobile, or the system's type name for anything else.
 */
package com.dranerio.home.utils

import android.content.Context
import android.net.ConnectivityManager

object ZKDeviceInfoUtils {

    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> "无网络"
            info.type == ConnectivityManager.TYPE_WIFI -> "WIFI"
            info.type == ConnectivityManager.TYPE_MOBILE -> "移动网络"
            else -> info.typeName
        }
    }
}
