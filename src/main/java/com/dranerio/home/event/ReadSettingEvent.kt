package com.dranerio.home.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//阅读设置变更：type 1 翻页模式，2 倍速，3 字体大小；index 为选中项的位置
class ReadSettingEvent(val type: Int, val index: Int) : LiveEvent
