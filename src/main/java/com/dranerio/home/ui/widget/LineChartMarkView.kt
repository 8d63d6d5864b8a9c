package com.dranerio.home.ui.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.dranerio.home.R

/**
 * Marker of the reading chart: the date of the highlighted x (its index in readDates) and, per
 * data set of the chart, "label：value" at that x.
 */
open class LineChartMarkView(
    context: Context,
    private val xAxisValueFormatter: ValueFormatter,
    private val readDates: List<String>
) : MarkerView(context, R.layout.layout_chart_mark_view) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val lines = mutableListOf(readDates.getOrNull(e.x.toInt()) ?: xAxisValueFormatter.getFormattedValue(e.x))
        val data = chartView?.data
        if (data != null) for (i in 0 until data.dataSetCount) {
            val set = data.getDataSetByIndex(i)
            set.values.firstOrNull { it.x == e.x }?.let { lines.add("${set.label}：${it.y.toInt()}") }
        }
        tvContent.text = lines.joinToString("\n")
        super.refreshContent(e, highlight)
    }
}
