/*
 * Single wrapper over the private "zk_sp" preferences. Getters return "", 0, 0L or false for
 * absent keys, setters write with apply, and userBean maps a User to and from JSON.
 */
package com.dranerio.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.bean.User
import com.google.gson.Gson

/**
 * 描述: SharedPreferences工具，userBean以JSON保存在"USER"下
 */
class ZKSpUtil private constructor() {

    companion object {
        private const val USER = "USER"
        private val sInstance = ZKSpUtil()

        @JvmStatic
        fun getInstance() = sInstance
    }

    /**
     * Fetched on each access through mInstance, so ZKBaseApplication.onCreate must have run first.
     */
    private val sp: SharedPreferences
        get() = ZKBaseApplication.mInstance.getSharedPreferences("zk_sp", Context.MODE_PRIVATE)

    fun getStringValue(key: String): String = sp.getString(key, "") ?: ""

    /**
     * apply updates the in-memory values at once and writes to disk in the background.
     */
    fun setStringValue(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getIntValue(key: String, default: Int = 0) = sp.getInt(key, default)

    fun setIntValue(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getLongValue(key: String) = sp.getLong(key, 0L)

    fun setLongValue(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun getBooleanValue(key: String) = sp.getBoolean(key, false)

    fun setBooleanValue(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun removeValue(key: String) = sp.edit().remove(key).apply()

    var userBean: User
        get() = runCatching { Gson().fromJson(getStringValue(USER), User::class.java) }.getOrNull() ?: User()
        set(value) = setStringValue(USER, Gson().toJson(value))
}
