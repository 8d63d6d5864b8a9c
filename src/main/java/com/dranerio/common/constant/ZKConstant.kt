/*
 * URLs are getters, so a changed system property applies on the next read; ZKHttpApi compares
 * APP_HOST to rebuild Retrofit.
 */
package com.dranerio.common.constant

/**
 * 描述: 常量；服务器地址取自系统属性 zk.app.host（默认本机）
 */
object ZKConstant {

    object ZKHost {
        val APP_HOST: String
            get() = System.getProperty("zk.app.host", "http://localhost:8090")

        //上传头像
        val UPLOAD_HEADER: String
            get() = "$APP_HOST/upload/header"

        //上传录音
        val UPLOAD_RECORD: String
            get() = "$APP_HOST/upload/record"
    }
}
