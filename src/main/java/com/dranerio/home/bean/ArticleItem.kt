package com.dranerio.home.bean

/**
 * isUnlock: 1 unlocked, -1 locked (cannot open), anything else shows the lock but opens.
 * level: 0..3 stars, 3 = all steps done. typeName, levelName, levelId, typeId come with today's plan.
 */
data class ArticleItem(
    val id: Int = 0,
    val title: String = "",
    val cover: String? = null,
    val wordNum: Int = 0,
    val level: Int = 0,
    val unlockDate: String? = null,
    val isUnlock: Int = 0,
    val readCount: Int = 0,
    val newContent: Int = 0,
    val typeName: String? = null,
    val levelName: String? = null,
    val levelId: Int = 0,
    val typeId: Int = 0,
)
