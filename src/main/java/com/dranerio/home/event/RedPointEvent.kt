package com.dranerio.home.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//文章aid读完后发出，首页据此去掉分类红点
class RedPointEvent(val aid: Int) : LiveEvent
