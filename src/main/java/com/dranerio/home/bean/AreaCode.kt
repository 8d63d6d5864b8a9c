package com.dranerio.home.bean

/**
 * 国家/地区及其区号，如 中国 / 86
 */
data class AreaCode(val name: String? = null, val code: String? = null)
