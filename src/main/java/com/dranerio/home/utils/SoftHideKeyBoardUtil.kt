package com.dranerio.home.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout

object SoftHideKeyBoardUtil {

    /**
     * Under a translucent status bar adjustResize does not act, so while the keyboard shows the
     * content view is cut to the bottom of the visible frame, and restored when it hides.
     */
    fun assistActivity(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        var lastBottom = 0
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val child = content.getChildAt(0) ?: return@addOnGlobalLayoutListener
            val frame = Rect()
            child.getWindowVisibleDisplayFrame(frame)
            if (frame.bottom == lastBottom) return@addOnGlobalLayoutListener
            lastBottom = frame.bottom
            val full = child.rootView.height
            // More than a quarter of the screen hidden means the keyboard is up.
            child.layoutParams.height =
                if (full - frame.bottom > full / 4) frame.bottom else ViewGroup.LayoutParams.MATCH_PARENT
            child.requestLayout()
        }
    }
}
