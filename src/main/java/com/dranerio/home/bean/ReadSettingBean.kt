package com.dranerio.home.bean

/**
 * An option of the reading settings panel (page mode, speed, font size).
 */
data class ReadSettingBean(val text: String, var isCheck: Boolean = false)
