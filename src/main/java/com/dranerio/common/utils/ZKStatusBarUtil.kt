/*
 * Status bar helpers acting on an activity's window: dark icons, bar color, drawing content under
 * the bar, and padding a view by the bar height.
 */
package com.dranerio.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt

/**
 * 描述: 状态栏工具
 */
object ZKStatusBarUtil {

    //状态栏文字、图标为深色
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        // OR keeps the flags already set on the decor view.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setColor(activity: Activity, @ColorInt color: Int) {
        activity.window.statusBarColor = color
    }

    //状态栏透明，内容延伸到状态栏下
    fun setTransparentForWindow(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
                // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps
                // the insets from changing as bars show and hide.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    //顶部增加状态栏高度的padding
    fun setPaddingTop(context: Context, view: View) {
        // Adds to the current padding, so each call adds again: top 8 with a 24 px bar gives 32,
        // then 56.
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(context), view.paddingRight, view.paddingBottom)
    }

    fun getStatusBarHeight(context: Context): Int {
        // Reads the system dimension by name; 0 when no such resource exists.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
