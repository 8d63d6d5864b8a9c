/*
 * Shows a confirm dialog with a message and two buttons. The left button runs the optional cancel
 * callback and the right button runs the required confirm callback, and each then dismisses the
 * dialog; the close icon only dismisses.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.utils.singleClick
import com.dranerio.home.R

class CommonDialog(
    mContext: Context,
    var content: String, //弹窗内容
    private var leftText: String = "取消", //按钮文字 左 右
    private var rightText: String = "确定",
    private val cancelClick: ((CommonDialog) -> Unit)? = null, //点击监听 左 右 穿 this
    private val sureClick: ((CommonDialog) -> Unit)
) : BaseDialog(mContext) {
    override fun layoutId(): Int = R.layout.dialog_common

    override fun init() {
        val tv_content = findViewById<TextView>(R.id.tvContent)
        val tv_cancel = findViewById<TextView>(R.id.tvCancel)
        val sure = findViewById<TextView>(R.id.tvSure)
        tv_content.text = content
        tv_cancel.text = leftText
        sure.text = rightText
        tv_cancel.setOnClickListener {
            // Runs before dismiss, so the callback receives this dialog while it is still showing.
            cancelClick?.invoke(this)
            dismiss()
        }
        // Closes without calling either callback.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }

        sure.singleClick {
            sureClick.invoke(this)
            dismiss()
        }
    }




}
