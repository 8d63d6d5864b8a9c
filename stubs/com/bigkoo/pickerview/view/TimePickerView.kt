// Stand-in for Android-PickerView (not served here): only the members this module calls.
package com.bigkoo.pickerview.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

/** A day picker on the system DatePickerDialog. */
class TimePickerView(private val options: TimePickerBuilder) {
    fun show() {
        val shown = options.date ?: Calendar.getInstance()
        // Unlike Android-PickerView, which shows its own wheel picker, this stub opens the system
        // DatePickerDialog and gives the listener the picked day at midnight.
        val dialog = DatePickerDialog(options.context, { picker, year, month, day ->
            val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
            options.listener.onTimeSelect(picked.time, picker)
        }, shown[Calendar.YEAR], shown[Calendar.MONTH], shown[Calendar.DAY_OF_MONTH])
        options.startDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        options.endDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        options.title?.let { title ->
            val density = options.context.resources.displayMetrics.density
            dialog.setCustomTitle(TextView(options.context).apply {
                text = title
                textSize = 18f
                val pad = (16 * density).toInt()
                setPadding(pad, pad, pad, pad)
                options.titleBgColor?.let { setBackgroundColor(it) }
            })
        }
        dialog.setOnShowListener {
            options.cancelColor?.let { dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(it) }
            options.submitColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(it) }
        }
        dialog.show()
    }
}
