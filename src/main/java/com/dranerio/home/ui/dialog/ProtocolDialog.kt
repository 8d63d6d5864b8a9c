/*
 * An agreement dialog built on the shared dialog_common layout. init() hides the close icon,
 * builds the message with two clickable links and labels the cancel and confirm buttons. Every tap
 * is forwarded to onClickBottomListener.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranerio.common.utils.gone
import com.dranerio.common.utils.singleClick
import com.dranerio.home.R

/**
 * First-run agreement dialog: the two links open the agreement and the policy, tvCancel disagrees,
 * tvSure agrees. It closes only through the listener (the caller dismisses).
 */
class ProtocolDialog(mContext: Context) : BaseDialog(mContext) {

    /**
     * When this is null, links and buttons do nothing and the dialog stays open.
     */
    var onClickBottomListener: OnClickBottomListener? = null

    interface OnClickBottomListener {
        fun onCancelClick()
        fun onPositiveClick()
        fun onClickUserProtocol()
        fun onClickPrivacyProtocol()
    }

    override fun layoutId(): Int = R.layout.dialog_common

    override fun init() {
        // Back presses and outside taps cannot close the dialog.
        setCancelable(false)
        findViewById<View>(R.id.ivClose).gone()
        val text = SpannableStringBuilder("欢迎使用！请您仔细阅读")
        link(text, "《用户协议》") { onClickBottomListener?.onClickUserProtocol() }
        text.append("和")
        link(text, "《隐私政策》") { onClickBottomListener?.onClickPrivacyProtocol() }
        text.append("，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。")
        val tvContent = findViewById<TextView>(R.id.tvContent)
        // Without LinkMovementMethod the ClickableSpans would not receive clicks.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = text
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        tvCancel.text = "不同意"
        tvSure.text = "同意"
        tvCancel.singleClick { onClickBottomListener?.onCancelClick() }
        tvSure.singleClick { onClickBottomListener?.onPositiveClick() }
    }

    private fun link(text: SpannableStringBuilder, label: String, action: () -> Unit) {
        // The length is taken before the append so the span covers exactly the label;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of it.
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Links are drawn in color_007AFF and underlined; super runs first, so only these
                // two settings change.
                ds.color = ContextCompat.getColor(context, R.color.color_007AFF)
                ds.isUnderlineText = true
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
