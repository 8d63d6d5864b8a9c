/*
 * WeChat open SDK helpers: an install check by package lookup, and a web-page share. The share
 * lazily creates one IWXAPI, loads the cover thumbnail with Glide and sends the request from the
 * load callback.
 */
package com.dranerio.home.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareToWxUtils {

    /**
     * Created on the first share and then reused; send does nothing while it is null.
     */
    var api: IWXAPI? = null

    fun isWeixinAvilible(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Shares a web page to a chat (scene 0) or the moments (1). The cover is loaded first as the
     * thumbnail; without one the page is shared without it.
     */
    fun shareWebToWx(context: Context, scene: Int, url: String, coverUrl: String?, title: String, description: String) {
        // The application context is used so the cached api does not keep the calling activity.
        if (api == null) api = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WX_APP_ID", false)
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        // 150x150 keeps the thumbnail small; the request is sent only after the load ends, either
        // way.
        Glide.with(context.applicationContext).asBitmap().load(coverUrl).override(150, 150)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    message.setThumbImage(resource)
                    send(message, scene)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    send(message, scene)
                }

                // Nothing to free here: the bitmap went into the message, not into a view.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun send(message: WXMediaMessage, scene: Int) {
        val req = SendMessageToWX.Req()
        // The time suffix gives each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        api?.sendReq(req)
    }
}
