package com.dranerio.home.ui.widget

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter

// Marker of the knowledge chart: the date and the four mastery counts of the highlighted x.
class KnowledgeNumLineChartMarkView(context: Context, xAxisValueFormatter: ValueFormatter, readDates: List<String>) :
    LineChartMarkView(context, xAxisValueFormatter, readDates)
