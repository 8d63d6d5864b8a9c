package com.dranerio.home.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

//ReadLevelActivity销毁时发出，首页和书库重新加载第一页
class RefreshHomeEvent : LiveEvent
