/*
 * Both methods forward to the same short toast from ViewExt.
 */
package com.dranerio.common.utils

object ZKToastUtils {

    fun show(msg: String) = toast(msg)

    fun showShort(msg: String) = toast(msg)
}
