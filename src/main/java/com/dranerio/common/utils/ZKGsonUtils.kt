/*
 * Shares one Gson instance through getGsonInstance.
 */
package com.dranerio.common.utils

import com.google.gson.Gson

object ZKGsonUtils {
    private val gson = Gson()

    fun getGsonInstance(): Gson = gson
}
