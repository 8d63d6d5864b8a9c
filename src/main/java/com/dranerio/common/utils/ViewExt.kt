/*
 * View helpers: throttled clicks, visibility shortcuts, dp to px, screen height and toasts on the
 * application context.
 */
package com.dranerio.common.utils

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import com.dranerio.common.base.application.ZKBaseApplication

/**
 * 防重复点击：interval毫秒内只响应第一次点击，再次设置会替换之前的监听
 */
fun <T : View> T.singleClick(interval: Long = 500L, action: (T) -> Unit) {
    var lastTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example with interval 500: clicks at 1000, 1300 and 1600 ms run the first and third,
        // since 300 < 500 and 600 ≥ 500.
        if (lastTime == 0L || now - lastTime >= interval) {
            lastTime = now
            action(this)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

//false时隐藏(GONE)
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

var View.isVisible: Boolean
    @JvmName("isVisibleProperty") get() = visibility == View.VISIBLE
    /**
     * The default setter name would clash with the setVisible(View, boolean) extension above.
     */
    @JvmName("setVisibleProperty") set(value) = setVisible(value)

/**
 * Rounds to nearest: 10 at density 2.75 gives 27.5 + 0.5, so 28.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Renamed because the extension above already compiles to a static getDp(int).
 */
@JvmName("dpToPx")
fun getDp(dp: Int): Int = dp.getDp()

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

@JvmName("toastText")
fun String.toast() = toast(this)

fun toast(msg: String?) {
    Toast.makeText(ZKBaseApplication.mInstance, msg, Toast.LENGTH_SHORT).show()
}
