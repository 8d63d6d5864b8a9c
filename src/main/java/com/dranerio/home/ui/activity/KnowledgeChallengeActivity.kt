/*
 * Shows a child's knowledge-challenge totals and a four-line chart of mastery counts by date, and
 * starts challenge sessions from two buttons. initData styles the title bar and subscribes to
 * viewModel.challengeHomeInfo; onResume asks the view model to fetch that data again each time the
 * screen returns to the front. On each successful reply the three counters are filled in and
 * showChart rebuilds the chart from scratch. Both launch buttons first check the stored count of
 * answerable questions and show a tip dialog instead when it is under 10.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dranerio.home.utils.isPad
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.getDp
import com.dranerio.common.utils.gone
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityKnowledgeChallengBinding
import com.dranerio.home.ui.dialog.TipDialog
import com.dranerio.home.ui.viewmodel.KnowledgeChallengeViewModel
import com.dranerio.home.ui.widget.KnowledgeNumLineChartMarkView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class KnowledgeChallengeActivity : ZKBaseActivity<ActivityKnowledgeChallengBinding, KnowledgeChallengeViewModel>() {

    /**
     * Gray is used for all axis text; the other four colours each mark one chart line and its
     * circles.
     */
    private val gray = Color.parseColor("#999999")
    private val orange = Color.parseColor("#FC724E")
    private val blue = Color.parseColor("#0A89ED")
    private val purple = Color.parseColor("#A69CFF")
    private val yellow = Color.parseColor("#FFBF23")

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_knowledge_challeng
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        //透明状态栏
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setDarkMode(this)
        binding.titleBar.baseTvRight.gone()
        binding.titleBar.baseTvTitle.setTextColor(getColor(R.color.white))
        binding.titleBar.baseIvBack.imageTintList = getColorStateList(R.color.white)
        binding.titleBar.baseIvBack.singleClick {
            finish()
        }
        binding.titleBar.baseTvTitle.text = "文常知识挑战"
        // Each success reply repaints the counters and the whole chart, so repeated fetches from
        // onResume replace the old values rather than adding to them.
        observeState(this, viewModel.challengeHomeInfo) {
            onSuccess { info ->
                //挑战次数
                binding.tvChallengNumber.text = info.numOfChallenges.toString()
                //已掌握文章数
                binding.tvMasteredQuantity.text = info.masterArticleNum.toString()
                //已回答问题总数
                binding.tvTotalAnswersQuantity.text = info.answerQuestionsNum.toString()
                //图表展示
                showChart(
                    info.challengeCurve.fullyMastered,
                    info.challengeCurve.familiar,
                    info.challengeCurve.fuzzy,
                    info.challengeCurve.unfamiliar,
                    info.challengeCurve.readDates
                )
            }
        }
        initView()
    }

    private fun initView() {
        with(binding) {
            ivGoToChallenge.singleClick {
                // The two launch buttons differ only in the code passed to buryingPoint and the
                // isInteraction flag handed to ChallengeActivity.
                viewModel.buryingPoint(4)
                startChallengeActivity(false)
            }
            ivGoToConsiderChallenge.singleClick {
                viewModel.buryingPoint(5)
                startChallengeActivity(true)
            }
            //气泡提示
            val popView = LayoutInflater.from(this@KnowledgeChallengeActivity).inflate(
                R.layout.popw_challeng_chars_tip,
                null,
            )
            // The popup is built once here and reused by every tap; the last argument makes it
            // focusable.
            val popWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popWindow.isTouchable = true
            // Returning false consumes no touch, so events still reach the popup's normal
            // handling.
            popWindow.setTouchInterceptor { _, _ -> false }
            ivChallengeCharsTip.singleClick {
                // The offset shifts the bubble 64dp left of the tip icon, and a second tap on the
                // icon closes it instead of reopening it.
                val xOffset = getDp(64)
                if (popWindow.isShowing) {
                    popWindow.dismiss()
                } else {
                    popWindow.showAsDropDown(it, -xOffset, 0)
                }
            }
        }
    }

    private fun startChallengeActivity(isInteraction: Boolean) {
        if (hasTooFewQuestions()) {
            showTipDialog()
        } else {
            // The extras passed here match the defaults that onResume writes into
            // ChallengeActivity's shared fields.
            startActivity(
                Intent(this, ChallengeActivity::class.java).putExtra("isLook", false)
                    .putExtra("isInteraction", isInteraction)
                    .putExtra("role", "孩子")
            )
        }
    }

    private fun showTipDialog() {
        // The positive callback does nothing, while the cancel callback closes this screen as
        // well.
        TipDialog(this, "检测到您所学文常知识下的题目少于10个，建议您继续阅读并积累更多故事，期待您的参与!", "好的", "继续阅读", positiveCall = {
        }, cancelCall = {
                finish()
            }).show()
    }

    private fun hasTooFewQuestions(): Boolean {
        // A missing count is read as 0, so it is treated as too few. For example, 9 opens the
        // dialog, while 10 starts the challenge.
        return (ZKSpUtil.getInstance().userBean.answerableQuestionsNum ?: 0L) < 10
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the stats after a challenge ends. The writes below
        // reset ChallengeActivity's shared state to non-look, non-interactive child mode with no
        // question list.
        viewModel.getChallengeHomeInfo()
        ChallengeActivity.role = "孩子"
        ChallengeActivity.finalList = emptyList()
        ChallengeActivity.isInteraction = false
        ChallengeActivity.isLook = false
    }


    /**
     * 显示曲线图
     * @param fullyMastered 完全掌握数量
     * @param familiar 熟悉数量
     * @param fuzzy 模糊数量
     * @param unfamiliar 不熟悉数量
     * @param readDates 日期
     */
    fun showChart(
        fullyMastered: List<Long>,
        familiar: List<Long>,
        fuzzy: List<Long>,
        unfamiliar: List<Long>,
        readDates: List<String>
    ) {
        // Clearing first drops the previous data so each call starts from an empty chart.
        binding.chart.clear()
        //设置图例的形状
        binding.chart.legend.form = Legend.LegendForm.CIRCLE
        //设置图例的位置
        binding.chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        binding.chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        binding.chart.legend.orientation = Legend.LegendOrientation.HORIZONTAL

        binding.chart.setNoDataText("没有数据")
        binding.chart.setDrawBorders(false)
        binding.chart.description.isEnabled = false//描述
        binding.chart.setTouchEnabled(true)
        binding.chart.dragDecelerationFrictionCoef = 0.9f
        //可拖拽
        binding.chart.isDragEnabled = true
        //可拉伸（是否支持缩放）
        binding.chart.setScaleEnabled(false)
        binding.chart.setDrawGridBackground(false)
        binding.chart.isHighlightPerDragEnabled = true
        //x y轴同时可以缩放
        binding.chart.setPinchZoom(true)
        //设置动画
        binding.chart.animateX(500)
        binding.chart.setExtraLeftOffset(15f);
        binding.chart.setExtraRightOffset(15f);

        //创建数据集
        val setComp1 = LineDataSet(createEntries(fullyMastered, readDates), "完全掌握的")
        setComp1.color = blue
        setComp1.setDrawValues(false)//不显示折点值
        setComp1.setCircleColor(setComp1.color)
        val setComp2 = LineDataSet(createEntries(familiar, readDates), "熟悉的")
        setComp2.color = orange
        setComp2.setDrawValues(false)
        setComp2.setCircleColor(setComp2.color)

        val setComp3 = LineDataSet(createEntries(fuzzy, readDates), "模糊的")
        setComp3.color = purple
        setComp3.setDrawValues(false)
        setComp3.setCircleColor(setComp3.color)

        val setComp4 = LineDataSet(createEntries(unfamiliar, readDates), "不熟悉的")
        setComp4.color = yellow
        setComp4.setDrawValues(false)
        setComp4.setCircleColor(setComp4.color)

        val data = LineData()
        //将之前创建的四种折线图添加到线型图表实体类中
        data.addDataSet(setComp1)
        data.addDataSet(setComp2)
        data.addDataSet(setComp3)
        data.addDataSet(setComp4)

        /**
         * #### 设置x轴 ####
         */
        val xAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = if (isPad(mActivity)) 12f else 9f
        xAxis.textColor = gray
        xAxis.granularity = 1f    // 设置x轴间隔
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.labelRotationAngle = -45f
        // Label count is the number of days per 30-day block, thinned when crowded. For example,
        // 60 days gives num 2 and 30 per block, in 21..30, so 60/6 = 10 labels. 15 days gives 15/2
        // = 7, 25 days gives 25/3 = 8, and 10 days gives 10.
        val size = readDates.size
        //按30天分段后的段数
        val num = divideNum(size)
        if (size > 1) {
            xAxis.setLabelCount(
                if (size / num in 12..20) {
                    size / (2 * num)
                } else if (size / num in 21..30) {
                    size / (3 * num)
                } else {
                    size / num
                }, false
            )
        } else {
            // With zero or one date the axis asks for two labels.
            xAxis.setLabelCount(2, false)
        }
        // Each axis value is treated as an index into readDates, and a "yyyy-MM-dd" string is
        // shown as "MM-dd". Values outside the list, or any value when the list is empty, get an
        // empty label. New SimpleDateFormat objects are made on every call.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                if (readDates.isNotEmpty() && value < readDates.size && value >= 0) {
                    val date: Date? = try {
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(readDates[value.toInt()])
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        null
                    }
                    val monthName = date?.let { SimpleDateFormat("MM", Locale.getDefault()).format(it) }
                    val dayOfMonth = date?.let { SimpleDateFormat("dd", Locale.getDefault()).format(it) }
                    return "$monthName-$dayOfMonth"
                }
                return ""
            }
        }

        /**
         * #### 设置左右Y轴 ####
         */
        val leftAxis = binding.chart.axisLeft
        leftAxis.textColor = gray
        val rightAxis = binding.chart.axisRight
        rightAxis.textColor = gray
        leftAxis.textSize = if (isPad(mActivity)) 12f else 9f
        rightAxis.textSize = if (isPad(mActivity)) 12f else 9f

        // The marker gets the same formatter and date list, so its label matches the x axis for
        // the touched point.
        val customMarkerView =
            KnowledgeNumLineChartMarkView(mActivity, xAxis.valueFormatter, readDates)
        customMarkerView.setChartView(binding.chart)
        binding.chart.marker = customMarkerView
        // Data is attached last, after the axes, legend and marker are set up.
        binding.chart.data = data
    }

    private fun createEntries(data: List<Long>, readDates: List<String>): List<Entry> {
        // zip stops at the shorter list, and the date string is ignored; only the position becomes
        // x. For example, 5 dates with 3 values give entries at x 0, 1 and 2.
        return readDates.zip(data).mapIndexed { index, (_, value) ->
            Entry(index.toFloat(), value.toFloat())
        }
    }

    /**
     * 总天数按30天分段后的段数
     * @param size 总天数
     */
    private fun divideNum(size: Int): Int {
        // Gives the number of 30-day blocks rounded up, with a minimum of 1. For example, 0 or 30
        // gives 1, 31 and 60 give 2, and 61 gives 3.
        val num = if (size > 30 && size % 30 != 0) {
            1 + size / 30
        } else if (size >= 30) {
            size / 30
        } else {
            1
        }
        return num
    }
}
