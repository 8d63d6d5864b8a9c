// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: only the members this module calls.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}
