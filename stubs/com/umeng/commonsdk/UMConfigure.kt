// Stand-in for the Umeng analytics SDK (com.umeng.commonsdk), an analytics service that no
// registry here serves and that is not rebuilt: it only records that the app started it.
package com.umeng.commonsdk

import android.content.Context
import android.util.Log

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    var isInit = false
        private set

    fun init(context: Context, deviceType: Int) {
        isInit = true
        Log.i("UMConfigure", "analytics stand-in started for ${context.packageName}, device type $deviceType")
    }
}
