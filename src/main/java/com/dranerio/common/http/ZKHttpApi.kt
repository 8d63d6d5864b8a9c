/*
 * Holds one OkHttp client and a cached Retrofit through which services are created. Each request
 * passes an interceptor that reads the cookie from preferences at call time, so a new login
 * applies without rebuilding anything. retrofit() rebuilds Retrofit when APP_HOST differs from the
 * host it was built for.
 */
package com.dranerio.common.http

import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 描述: Retrofit接口的入口；登录后保存的"sid=<值>"作为Cookie发送，开发者页面保存的devSid优先
 */
class ZKHttpApi private constructor() {

    companion object {
        @JvmField
        val INSTANCE = ZKHttpApi()
    }

    private var host: String? = null
    private var retrofit: Retrofit? = null

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val sp = ZKSpUtil.getInstance()
            val devSid = sp.getStringValue("devSid")
            // Example: devSid "abc" sends "sid=abc"; with devSid empty the stored sid is sent
            // unchanged; both empty sends no Cookie header.
            val cookie = if (devSid.isNotEmpty()) "sid=$devSid" else sp.getStringValue("sid")
            val builder = chain.request().newBuilder()
            if (cookie.isNotEmpty()) {
                builder.header("Cookie", cookie)
            }
            chain.proceed(builder.build())
        }
        .build()

    fun <T> getApi(serviceClass: Class<T>): T = retrofit().create(serviceClass)

    /**
     * Synchronized so concurrent getApi calls neither build two instances nor see host and
     * retrofit out of step.
     */
    @Synchronized
    private fun retrofit(): Retrofit {
        val appHost = ZKConstant.ZKHost.APP_HOST
        if (retrofit == null || host != appHost) {
            host = appHost
            retrofit = Retrofit.Builder()
                .baseUrl("$appHost/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }
}
