package com.dranerio.home.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dranerio.home.R

/**
 * The content view is set from layoutId() and init() runs when the dialog is first shown, so
 * subclasses may read constructor properties in both.
 */
abstract class BaseDialog(context: Context, themeResId: Int = R.style.CommonDialogStyle) : Dialog(context, themeResId) {

    abstract fun layoutId(): Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        init()
    }
}
