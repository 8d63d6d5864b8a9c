// Stand-in for the AppUpdate library (not served here): only the members this module calls.
package com.azhon.appupdate.util

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object ApkUtil {
    /** The installed app's versionCode. */
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
