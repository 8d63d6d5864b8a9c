/*
 * Sets the "updateAlert" flag to true in shared storage when the module app starts;
 * initModuleAppData does nothing.
 */
package com.dranerio.home.application

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.utils.ZKSpUtil

/**
 * 描述: 首页模块Application
 */
class HomeApplication : ZKBaseApplication() {

    override fun initModuleApp() {
        ZKSpUtil.getInstance().setBooleanValue("updateAlert", true)
    }

    override fun initModuleAppData() {
    }
}
