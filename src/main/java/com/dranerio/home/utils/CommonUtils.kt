/*
 * Formatting helpers for durations and for placing a drawable beside or after a text view's text.
 */
package com.dranerio.home.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object CommonUtils {

    /**
     * 59 → "59秒", 125 → "2分5秒", 3725 → "1小时2分5秒".
     */
    fun formatSeconds(seconds: Int): String {
        // Zero parts in the middle are kept: 3605 gives "1小时0分5秒".
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return when {
            h > 0 -> "${h}小时${m}分${s}秒"
            m > 0 -> "${m}分${s}秒"
            else -> "${s}秒"
        }
    }

    // A started minute counts as a whole one, like AchievementFragment.getMinute.
    fun secondsToMinutes(seconds: Int): Int = (seconds + 59) / 60

    /**
     * Shows text followed by the drawable, scaled to the text size and one space apart.
     */
    fun addImageToTextViewRight(textView: TextView, text: String, @DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, resId)!!
        val h = textView.textSize.toInt()
        // Width keeps the aspect ratio at text height: a 48x24 icon with 36px text becomes 72x36.
        // A drawable with no intrinsic height becomes a square.
        val w = if (drawable.intrinsicHeight > 0) drawable.intrinsicWidth * h / drawable.intrinsicHeight else h
        drawable.setBounds(0, 0, w, h)
        // Two spaces: the image replaces the last one, and the first keeps the gap after the text.
        val span = SpannableString("$text  ")
        span.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), span.length - 1, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = span
    }

    fun setLeftDrawable(textView: TextView, @DrawableRes resId: Int) {
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }
}
