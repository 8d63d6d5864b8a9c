/*
 * Shows one message with a close icon that can be hidden and a next icon; close only dismisses,
 * while next hands the dialog itself to sureClick and then dismisses it.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.utils.setVisible
import com.dranerio.home.R

class SingleDialog(
    mContext: Context,
    var content: String,
    var isShowCloseBtn: Boolean = true,
    private val sureClick: ( SingleDialog ) -> Unit ) : BaseDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_single
    }

    override fun init() {

        findViewById<TextView>(R.id.tvContent).text = content

        val ivClose = findViewById<ImageView>(R.id.ivClose)
        // When isShowCloseBtn is false the icon is hidden, though its click listener is still
        // attached below.
        ivClose.setVisible(isShowCloseBtn)
        ivClose.setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.ivNext).setOnClickListener {
            // The callback runs before dismiss, so it can still read or change the dialog's
            // fields.
            sureClick(this)
            dismiss()
        }

    }

}
