package com.dranerio.home.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//收到该LiveEventBus事件时关闭ChallengeActivity
class ChallengeFinishEvent : LiveEvent
