package com.dranerio.home.utils

import android.content.Context
import android.content.pm.PackageManager

object YUtils {

    // The version name of the installed package, "" when it cannot be read.
    fun getAppVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
