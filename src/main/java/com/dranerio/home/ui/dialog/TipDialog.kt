/*
 * Fills the dialog_common layout with the three texts and wires its buttons. Each action button
 * runs its callback first and only then dismisses. A callback that throws therefore leaves the
 * dialog open.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.utils.singleClick
import com.dranerio.home.R

/**
 * tvSure shows positiveText and runs positiveCall, tvCancel shows cancelText and runs cancelCall;
 * both then dismiss. The close icon only dismisses.
 */
class TipDialog(
    mContext: Context,
    private val content: String,
    private val positiveText: String,
    private val cancelText: String,
    private val positiveCall: () -> Unit,
    private val cancelCall: () -> Unit
) : BaseDialog(mContext) {
    override fun layoutId(): Int = R.layout.dialog_common

    override fun init() {
        findViewById<TextView>(R.id.tvContent).text = content
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        tvCancel.text = cancelText
        tvSure.text = positiveText
        // The close icon calls neither callback, so closing this way tells the caller nothing.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Callback before dismiss, so the callback still runs while the dialog is showing.
        tvSure.singleClick {
            positiveCall()
            dismiss()
        }
        tvCancel.singleClick {
            cancelCall()
            dismiss()
        }
    }
}
