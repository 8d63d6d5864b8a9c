/*
 * Bottom sheet that offers sharing an article to a WeChat chat or to Moments, plus a cancel entry.
 * Both share entries go through shareToWX, which closes the sheet and builds the article share
 * link from id. If WeChat is not available, it opens ShowQRCodeActivity with that link. Otherwise
 * it sends a web share whose title uses the nickname stored in ZKSpUtil and whose description uses
 * the knowledge and read counts.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.R
import com.dranerio.home.ui.activity.ShowQRCodeActivity
import com.dranerio.home.utils.ShareToWxUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

class WxShareDialog(
  context: Context,
  var id: String?,
  var cover: String?,
  var title: String?,
  private var knowledgeNum: Long?,
  private var readNum: Long?
) :
  BaseFullPaddingBottomDialog(context) {
  override fun layoutId(): Int {
    return R.layout.dialog_wx_share
  }

  override fun init() {
    // Touching outside the sheet or pressing back both close it.
    this.setCanceledOnTouchOutside(true)
    this.setCancelable(true)
    initListener()
  }

  private fun initListener() {
    findViewById<TextView>(R.id.tvCancel)?.run {
      singleClick {
        dismiss()
      }
    }
    findViewById<TextView>(R.id.tvFriend)?.run {
      singleClick {
        // tvFriend shares to a chat and tvMoment to Moments.
        shareToWX(this@WxShareDialog.context, SendMessageToWX.Req.WXSceneSession)
      }
    }
    findViewById<TextView>(R.id.tvMoment)?.run {
      singleClick {
        shareToWX(this@WxShareDialog.context, SendMessageToWX.Req.WXSceneTimeline)
      }
    }
  }

  /**
   * Returns false when the QR code screen is opened instead and true once the request is handed to
   * ShareToWxUtils; the click handlers ignore the result.
   */
  private fun shareToWX(context: Context, scene: Int): Boolean {
    // Dismisses first, so the sheet is closed on both paths.
    dismiss()
    val shareUrl = ZKConstant.ZKHost.APP_HOST + "/page/articleShare.html?encryptId=${id}"
    if (!ShareToWxUtils.isWeixinAvilible(context)) {
      context.startActivity(Intent(context, ShowQRCodeActivity::class.java).putExtra("url", shareUrl))
      return false
    }
    ShareToWxUtils.shareWebToWx(context, scene, shareUrl,
      cover,
      "今天${ZKSpUtil.getInstance().userBean.nickName}学习了文常知识《${title}》，一起来看看吧！",
      "我已经学习了${knowledgeNum}个文常知识了，累计阅读量$readNum"
    )
    return true
  }
}
