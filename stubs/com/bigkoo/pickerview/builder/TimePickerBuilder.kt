// Stand-in for Android-PickerView (not served here): only the members this module calls.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/** Collects the picker's settings; build() makes the picker, which calls listener with the picked day. */
class TimePickerBuilder(internal val context: Context, internal val listener: OnTimeSelectListener) {
    internal var date: Calendar? = null
    internal var startDate: Calendar? = null
    internal var endDate: Calendar? = null
    internal var title: String? = null
    internal var titleBgColor: Int? = null
    internal var cancelColor: Int? = null
    internal var submitColor: Int? = null

    /** Rows of the wheel; the system date picker sizes itself, so this is not used. */
    fun setItemVisibleCount(count: Int) = this
    fun setCancelColor(color: Int) = apply { cancelColor = color }
    fun setSubmitColor(color: Int) = apply { submitColor = color }
    fun setTitleText(text: String) = apply { title = text }
    fun setTitleBgColor(color: Int) = apply { titleBgColor = color }
    /** The day shown first. */
    fun setDate(date: Calendar) = apply { this.date = date }
    /** The first and last day that can be picked. */
    fun setRangDate(start: Calendar?, end: Calendar?) = apply { startDate = start; endDate = end }
    fun build() = TimePickerView(this)
}
