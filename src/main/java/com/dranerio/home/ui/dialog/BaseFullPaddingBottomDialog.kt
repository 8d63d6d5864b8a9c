/*
 * A base dialog anchored to the bottom of the screen. After BaseDialog sets the content and runs
 * init(), onCreate strips the window decor padding and sets full width, wrap-content height and
 * bottom gravity.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.dranerio.home.R

/**
 * A BaseDialog spanning the full width at the bottom of the screen.
 */
abstract class BaseFullPaddingBottomDialog(context: Context) : BaseDialog(context, R.style.BottomDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
