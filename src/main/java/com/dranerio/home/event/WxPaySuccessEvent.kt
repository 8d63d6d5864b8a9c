package com.dranerio.home.event

//微信支付成功(EventBus)
class WxPaySuccessEvent
