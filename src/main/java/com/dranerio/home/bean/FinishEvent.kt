package com.dranerio.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

//阅读报告页发出，关闭ReadLevelActivity
class FinishEvent : LiveEvent
