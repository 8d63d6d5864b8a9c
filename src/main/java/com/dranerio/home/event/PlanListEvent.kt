package com.dranerio.home.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//今日计划列表选中一篇文章时发出，首页切换到它的年级和分类
class PlanListEvent(val levelId: Int, val levelName: String?, val newContent: Int, val typeId: Int) : LiveEvent
