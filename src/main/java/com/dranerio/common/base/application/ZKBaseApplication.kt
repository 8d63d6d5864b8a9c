/*
 * Base application: mInstance is set before the module hooks run, so code they reach, such as
 * ZKSpUtil, can already use it; the statistics SDK is initialised only when the agreeProtocol flag
 * is stored.
 */
package com.dranerio.common.base.application

import android.app.Application
import com.dranerio.common.utils.ZKSpUtil
import com.umeng.commonsdk.UMConfigure

/**
 * 描述: 模块Application基类；用户同意隐私协议后才初始化统计
 */
abstract class ZKBaseApplication : Application() {

    companion object {
        lateinit var mInstance: ZKBaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        initModuleApp()
        initModuleAppData()
        if (ZKSpUtil.getInstance().getBooleanValue("agreeProtocol")) {
            initUmeng()
        }
    }

    abstract fun initModuleApp()

    abstract fun initModuleAppData()

    fun initUmeng() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE)
    }
}
