/*
 * Shows a reading-statistics page whose data loads only once the activity's home ViewPager2 first
 * selects page 1. That first selection asks the view model for data in the current range (month or
 * all), wires the range tabs and starts observing the result. Each successful result is stored in
 * grow, written into an HTML header line and drawn by showChart. showChart sets up both y-axes and
 * the x-axis label formatter, then hands the series to setData. The fields type and grow are
 * shared by the observer, the tab listener, showChart and the label formatter, so a result is
 * labelled with whatever type holds when it arrives.
 */
package com.dranerio.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.dranerio.home.utils.isPad
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.KnownWordsGrow
import com.dranerio.home.databinding.FragmentAchievementBinding
import com.dranerio.home.ui.viewmodel.AchievementViewModel
import com.dranerio.home.ui.widget.LineChartMarkView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Layout and binding variable come from the two init overrides; the title bar, tabs and chart are
 * only set up after the first selection of page 1, not when the view is created.
 */
class AchievementFragment :
    ZKBaseFragment<FragmentAchievementBinding, AchievementViewModel>() {

    companion object {
        private const val PARAM = "param"

        /**
         * The string goes into the arguments bundle under PARAM, so it survives fragment
         * recreation with the arguments.
         */
        fun newInstance(param: String): AchievementFragment {
            val fragment = AchievementFragment()
            val bundle = Bundle()
            bundle.putString(PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Gray colours x-axis labels; orange marks the right axis and the reading-time series; blue
     * marks the left axis and the word-count series.
     */
    private val gray: Int = Color.parseColor("#999999")
    private val orange: Int = Color.parseColor("#FAC9A0")
    private val blue: Int = Color.parseColor("#9BCDFC")
    var TYPE_ALL = 0

    val TYPE_MONTH = 1
    /**
     * 类型0到 全部，1到月
     */
    var type = TYPE_MONTH
    /**
     * Holds the last successful result; showChart and the x-axis formatter check it against null
     * to decide whether to use data-driven axis settings.
     */
    var grow: KnownWordsGrow? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_achievement
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    /**
     * Turned false after the first load, which also lets onFragmentResume refresh data from then
     * on.
     */
    private var isFirstTimeVisible = true

    /**
     * The callback lives on the activity's pager, so it keeps firing on every page change, and the
     * flag below limits the work to the first selection of page 1.
     */
    override fun onFragmentFirstVisible() {
        mActivity.findViewById<ViewPager2>(R.id.homeViewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 1 && isFirstTimeVisible) {
                        showDialog()
                        isFirstTimeVisible = !isFirstTimeVisible
                        // The request goes out before initView registers the observer, so the
                        // fragment relies on the observed state still delivering a result that
                        // arrives in between.
                        viewModel.getAllInfo(type)
                        initTab()
                        initView()
                    }
                }
            })
    }

    private fun initView() {
        binding.titleBar.baseTvTitle.text = "成就"
        binding.titleBar.baseIvBack.visibility = View.GONE
        binding.titleBar.baseIvMore.visibility = View.GONE
        binding.nickTv.text = ZKSpUtil.getInstance().userBean.nickName

        // Only the success case is handled, so the loading dialog opened before each request is
        // closed here.
        observeState(viewModel.getAllInfoData) {
            onSuccess {
                this@AchievementFragment.grow = it
                dismissDialog()
                grow?.let {
                    // The range word is chosen from type as it is when the result arrives. Any
                    // value other than TYPE_MONTH shows the all-time text. Seconds are rounded up
                    // to whole minutes with getMinute.
                    val s = String.format(
                        "%s：<br>累计阅读了<font color=\"#008AF9\">%s</font>个字，共阅读了<font color=\"#FAC9A0\">%s</font>分钟",
                        if (type == TYPE_ALL) "全部" else {
                            if (type == TYPE_MONTH) "近一个月" else "全部"
                        },
                        "${it.growthInfo.readAllWordNum}",
                        "${getMinute(it.growthInfo.readAllTime)}"
                    )
                    // The format string carries font tags, so it must go through Html.fromHtml to
                    // show its colours.
                    binding.tvTotal.text = Html.fromHtml(s)
                    showChart(
                        it.growthCurve.readNums,
                        it.growthCurve.readTimes,
                        it.growthCurve.readDates
                    )
                }
            }
        }
    }

    /**
     * Re-selecting the range already in type returns early, so no duplicate request is made. A
     * real change restyles both buttons before fetching.
     */
    private fun initTab() {
        binding.typeRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.month_rbn) {
                if (type == TYPE_MONTH) {
                    return@setOnCheckedChangeListener
                }
                type = TYPE_MONTH
                switchTab()
                getResult()
            } else if (checkedId == R.id.all_rbn) {
                if (type == TYPE_ALL) {
                    return@setOnCheckedChangeListener
                }
                type = TYPE_ALL
                switchTab()
                getResult()
            }
        }
    }

    private fun getResult() {
        viewModel.getAllInfo(type)
    }

    /**
     * The selected button gets the highlight colour and the shape_ach_radio background, and the
     * other gets the plain pair; both are set each time, so the order of switches does not matter.
     */
    private fun switchTab() {
        binding.monthRbn.setTextColor(if (type == TYPE_MONTH) ContextCompat.getColor(mActivity,R.color.color_FF7E6FFF) else ContextCompat.getColor(mActivity,R.color.color_FF293A42))
        binding.allRbn.setTextColor(if (type == TYPE_ALL) ContextCompat.getColor(mActivity,R.color.color_FF7E6FFF) else ContextCompat.getColor(mActivity,R.color.color_FF293A42))
        binding.monthRbn.setBackgroundResource(if (type == TYPE_MONTH) R.drawable.shape_ach_radio else R.drawable.shape_ach_radio_group)
        binding.allRbn.setBackgroundResource(if (type == TYPE_ALL) R.drawable.shape_ach_radio else R.drawable.shape_ach_radio_group)
    }



    /**
     * leftData, rightData and readDates are read by position: index i in each list is the same x
     * value. rightData is in seconds and is plotted in minutes.
     */
    fun showChart(leftData: List<Int>, rightData: List<Int>,readDates:List<String>) {
        // Clearing first drops the previous data and highlights, so each result redraws from
        // scratch.
        binding.chart.clear()
        binding.chart.legend.form = Legend.LegendForm.CIRCLE
        binding.chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        binding.chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        binding.chart.legend.orientation = Legend.LegendOrientation.HORIZONTAL
        binding.chart.setNoDataText("没有数据")



        binding.chart.setDrawBorders(false)
        binding.chart.description.isEnabled = false
        binding.chart.setTouchEnabled(true)
        binding.chart.setDragDecelerationFrictionCoef(0.9f)
        binding.chart.isDragEnabled = true
        binding.chart.isScaleEnabled = false
        binding.chart.setDrawGridBackground(false)
        binding.chart.isHighlightPerDragEnabled = true
        binding.chart.setPinchZoom(true)

        binding.chart.animateX(500)

        binding.chart.setExtraLeftOffset(15f)
        binding.chart.setExtraRightOffset(15f)

        val xAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = if(isPad(mActivity)) 12f else 9f
        xAxis.textColor = gray
        // A step of 1 keeps labels on whole x values, which the formatter turns into readDates
        // indexes with toInt.
        xAxis.granularity = 1f // only intervals


        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.labelRotationAngle = -45f
        if (grow != null) {
            if (type == TYPE_ALL) {
                val totalCount = readDates.size
                // divideNum splits the dates into blocks of at most 30, and i is the dates per
                // block; label density then thins out for busier blocks.
                val divideNum = divideNum(totalCount)
                if (totalCount > 1) {
                    val i = totalCount / divideNum
                    // Example: 45 dates gives divideNum 2 and i 22, which is in 21..30, so 45/6 =
                    // 7 labels. For 15 dates, i is 15, so 15/2 = 7 labels. For 10 dates, i is 10,
                    // so 10 labels.
                    if (in12To20(i)) {
                        xAxis.setLabelCount(totalCount / (divideNum * 2), false)
                    } else if (in21To30(i)) {
                        xAxis.setLabelCount(totalCount / (divideNum * 3), false)
                    } else {
                        xAxis.setLabelCount(i, false)
                    }
                } else {
                    // With zero or one date, two labels are requested.
                    xAxis.setLabelCount(2, false)
                }
            } else {
                // There is no single-date guard here. The label counts follow the all-time branch:
                // with exactly 30 dates, i is 30, so this branch requests 10 labels.
                val totalCount = readDates.size
                // With no dates, i is 0 and zero labels are requested.
                val divideNum = divideNum(totalCount)
                val i = totalCount / divideNum
                if (in12To20(i)) {
                    xAxis.setLabelCount(totalCount / (divideNum * 2), false)
                } else if (in21To30(i)) {
                    xAxis.setLabelCount(totalCount / (divideNum * 3), false)
                } else {
                    xAxis.setLabelCount(totalCount, false)
                }
            }
        }


        xAxis.setValueFormatter(object : ValueFormatter() {

            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                return if (grow != null) {
                    if (readDates.isNotEmpty()){
                        // Positions outside the readDates range, and an empty list, get a blank
                        // label. When grow is null, the library's default label is used.
                        if (value < readDates.size && value >= 0) {
                            val s = readDates[value.toInt()]
                            var date: Date? = null
                            try {
                                // Dates are expected as "yyyy-MM-dd" and are shown as month and
                                // day joined by a dash.
                                date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(s)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }

                            val simpleDateFormat = SimpleDateFormat("MM", Locale.getDefault())
                            val simpleDateFormat2 = SimpleDateFormat("dd", Locale.getDefault())
                            "" + date?.let { simpleDateFormat.format(it) } +"-"+ date?.let { simpleDateFormat2.format(it) }
                        } else {
                            ""
                        }
                    }else{
                        ""
                    }

                } else {
                    super.getAxisLabel(value, axis)
                }
            }
        })

        // The right axis is scaled only when a result is present; otherwise it keeps the library's
        // automatic range.
        val rightAxis = binding.chart.axisRight
        rightAxis.textColor = orange
        rightAxis.textSize = if (isPad(mActivity)) 12f else 9f
        rightAxis.setDrawAxisLine(false)
        if (grow != null) {
            var maxValue = 0
            var min = 0
            if (rightData.isNotEmpty()) {
                // Bounds are computed on minute values so the axis matches the plotted series.
                // maxValue starts at 0, so it never goes below 0.
                min = getMinute(rightData[0])

                for (i in rightData) {
                    val value = getMinute(i)
                    if (value > maxValue) {
                        maxValue = value
                    }
                    if (value < min) {
                        min = value
                    }
                }
            }
            // Max is rounded up and min down to multiples of 5. For example, max 23 becomes 25 and
            // min 7 becomes 5.
            if (maxValue % 5 != 0) {
                maxValue = (maxValue / 5 + 1) * 5
            }
            if (min % 5 != 0) {
                min = min / 5 * 5
            }
            // Integer arithmetic: for 25 and 5, (20/3)*5 = 30, so middle is -5 and the axis starts
            // at zero. For 100 and 80, middle is 70, so the axis starts at 80.
            val middle = maxValue - (maxValue - min) / 3 * 5
            if (middle < 0) {
                rightAxis.axisMinimum = 0f
                rightAxis.setStartAtZero(true)
            } else {
                rightAxis.axisMinimum = min.toFloat()
                rightAxis.setStartAtZero(false)
            }
            // All-zero or empty data would give a zero-height range, so the axis is forced to
            // 0..5.
            if (maxValue == 0) {
                rightAxis.axisMinimum = 0f
                rightAxis.setStartAtZero(true)
                maxValue = 5
            }
            rightAxis.axisMaximum = maxValue.toFloat()
        }
        rightAxis.isGranularityEnabled = true
        rightAxis.granularity = 1.0f
        // Six labels are not forced here, so with granularity 1 the library may show fewer labels
        // for small minute ranges.
        rightAxis.setLabelCount(6, false)
        rightAxis.setDrawZeroLine(false)
        rightAxis.setDrawGridLines(true)

        val yAxis = binding.chart.axisLeft
        yAxis.textColor = blue
        yAxis.textSize = if (isPad(mActivity)) 12f else 9f
        yAxis.setDrawAxisLine(false)
        // The left axis repeats the right axis's rounding on raw word counts and runs even when
        // grow is null.
        var maxValue = 0
        var min = 0
        if (leftData.isNotEmpty()) {
            min = leftData[0]

            for (i in leftData) {
                if (i > maxValue) {
                    maxValue = i
                }
                if (i < min) {
                    min = i
                }
            }
        }
        if (maxValue % 5 != 0) {
            maxValue = (maxValue / 5 + 1) * 5
        }
        if (min % 5 != 0) {
            min = min / 5 * 5
        }
        val middle = maxValue - (maxValue - min) / 3 * 5
        if (middle < 0) {
            yAxis.axisMinimum = 0f
            yAxis.setStartAtZero(true)
        } else {
            yAxis.axisMinimum = min.toFloat()
            yAxis.setStartAtZero(false)
        }
        if (maxValue == 0) {
            yAxis.axisMinimum = 0f
            yAxis.setStartAtZero(true)
            maxValue = 5
        }
        yAxis.axisMaximum = maxValue.toFloat()
        // Forcing six labels spaces them evenly between the chosen minimum and maximum, even if
        // they are not whole numbers, since granularity is off.
        yAxis.setLabelCount(6, true)
        yAxis.setDrawGridLines(true)
        yAxis.setDrawZeroLine(false)
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        yAxis.isGranularityEnabled = false
        // add data
        setData(leftData, rightData)

        // marker showing the selected entry
        val mv = LineChartMarkView(
            mActivity,
            xAxis.valueFormatter,
            readDates
        )
        // The marker keeps itself inside this chart's bounds.
        mv.chartView = binding.chart // For bounds control

        binding.chart.marker = mv
    }
    private fun in21To30(maxNum: Int): Boolean {
        return maxNum in 21..30
    }

    private fun in12To20(maxNum: Int): Boolean {
        return maxNum in 12..20
    }

    /**
     * Entry x values are list indexes, matching the formatter's index lookup; right-series y
     * values are converted to minutes.
     */
    private fun setData(leftData: List<Int>, rightData: List<Int>) {
        val leftSize = leftData.size
        val rightSize = rightData.size

        val values1 = ArrayList<Entry>()
        if (leftData.isNotEmpty() && leftSize > 0) {
            var i = 0
            do {
                val y = leftData[i].toFloat()
                values1.add(Entry(i.toFloat(), y))
            } while (++i < leftSize)
        }
        val values2 = ArrayList<Entry>()
        if (rightData.isNotEmpty() && rightSize > 0) {
            var i = 0
            do {
                val y = getMinute(rightData[i]).toFloat()
                values2.add(Entry(i.toFloat(), y))
            } while (++i < rightSize)
        }
        var set1: LineDataSet
        // When the chart already holds datasets, the first one is updated in place and the second
        // only when rightData is non-empty, which assumes a second set exists at index 1.
        if (binding.chart.data != null && (binding.chart.data!!.dataSetCount > 0)) {
            set1 = binding.chart.data!!.getDataSetByIndex(0) as LineDataSet
            set1.values = values1
            if (rightData.isNotEmpty()) {
                val set2 = binding.chart.data!!.getDataSetByIndex(1) as LineDataSet
                set2.values = values2
            }
            binding.chart.data!!.notifyDataChanged()
            binding.chart.notifyDataSetChanged()
        } else {

            // create a dataset and give it a type
            set1 = LineDataSet(values1, "阅读量(字数)")
            // The word-count series is bound to the left axis so it uses the range computed from
            // leftData.
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setDrawValues(false)
            set1.color = blue
            set1.setCircleColor(blue)
            set1.lineWidth = 1f
            set1.setDrawCircleHole(true)

            var data: LineData
            // With no reading-time data, the chart carries the single left series only.
            if (rightData.isNotEmpty()) {
                val set2 = LineDataSet(values2, "阅读时长(分钟)")
                set2.setDrawValues(false)
                set2.axisDependency = YAxis.AxisDependency.RIGHT
                set2.valueTextSize = if (isPad(mActivity)) 12f else 9f
                set2.color = orange
                set2.setCircleColor(orange)
                set2.enableDashedLine(0f, 0f, 0f)
                set2.lineWidth = 1f
                set2.setDrawCircleHole(true)

                data = LineData(set1, set2)
            } else {
                data = LineData(set1)
            }
            data.setValueTextSize(if (isPad(mActivity)) 12f else 9f)
            // Values are drawn as text only if setDrawValues is turned on; the formatter cuts at
            // the decimal point, so 12.0 shows as 12.
            data.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(v: Float): String {
                    var value = "$v"
                    if (value.isNotEmpty()) {
                        value = value.substring(0, value.indexOf("."))
                    }
                    return value
                }
            })

            binding.chart.data = data
        }
    }

    /**
     * Example: up to 30 gives 1, 30 gives 1, 31 gives 2, 60 gives 2, and 61 gives 3, so
     * size/divideNum never exceeds 30.
     */
    private fun divideNum(size: Int): Int {
        var divideNum = 1
        if (size > 30 && size % 30 != 0) {
            divideNum = size / 30 + 1
        } else if (size >= 30) {
            divideNum = size / 30
        }
        return divideNum
    }

    /**
     * Rounds seconds up to whole minutes: 60 gives 1, 61 gives 2, and 0 gives 0.
     */
    fun getMinute(second: Int): Int {
        val s = second % 60
        val f = second / 60
        return if (s != 0) {
            f + 1
        } else {
            f
        }
    }


    override fun onFragmentResume() {
        super.onFragmentResume()
        // Skipped until the first load has run, so the first visit does not request twice.
        if (!isFirstTimeVisible) {
            showDialog()
            // If type was all, checking month fires the tab listener, which resets type and
            // fetches. The explicit calls below restyle and fetch even when type was already
            // month, because the listener then returns early.
            binding.typeRg.check(R.id.month_rbn)
            switchTab()
            getResult()
        }
    }

}
