package com.dranerio.home.event

//微信支付结果(EventBus)，code 为 BaseResp.errCode，msg 为 BaseResp.errStr
class WxPayResultEvent(val code: Int, val msg: String)
