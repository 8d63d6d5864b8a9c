/*
 * Shows one reading-setting picker inside a LinearLayout: a title, a grid of options and an icon
 * for the current choice. setShowType picks which of three option sets to show. It checks the
 * stored option, sets the matching icon and handles clicks. A click checks only the tapped option
 * and swaps the icon through setPlayType, setSpeed or setFontSize. It then calls onSettingClicked
 * and posts a ReadSettingEvent with the type and chosen index. The view reads the preference keys
 * but never writes them.
 */
package com.dranerio.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.R
import com.dranerio.home.bean.ReadSettingBean
import com.dranerio.home.databinding.ViewReadSettingBinding
import com.dranerio.home.event.ReadSettingEvent

class ReadSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewReadSettingBinding
    init {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout and binding exposes rvSetting, tvSettingTitle and ivSettingSpeed.
        binding = ViewReadSettingBinding
            .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    /**
     *  type: 1-翻页模式 2-倍速调整 3-字体大小
     */
    var onSettingClicked: ((Int) -> Unit)? = null
    /**
     * Expects type 1, 2 or 3; any other value leaves the title unset and assigns no models. The
     * three lists are rebuilt on each call and captured by the click handler, so a click edits the
     * same list that is assigned to adapter.models below.
     */
    fun setShowType(type: Int) {
        val pageList = mutableListOf(
            ReadSettingBean("手动翻页"),
            ReadSettingBean("自动翻页")
        )
        val speedList = mutableListOf(
            ReadSettingBean("慢"),
            ReadSettingBean("标准"),
            ReadSettingBean("快")
        )
        val sizeList = mutableListOf(
            ReadSettingBean("小"),
            ReadSettingBean("标准"),
            ReadSettingBean("大")
        )
        // Two columns for the two page modes, three for the speed and font-size options.
        val adapter = binding.rvSetting.grid(if (type == 1) 2 else 3).setup {
            addType<ReadSettingBean>(R.layout.item_read_detail_setting_content)
            onBind {
                val model = getModel<ReadSettingBean>()
                val tvContent = findView<TextView>(R.id.tvContent)
                tvContent.text = model.text
                tvContent.setBackgroundResource(
                    if (model.isCheck) R.drawable.checked_setting_bg_click
                    else R.drawable.checked_setting_bg_normal)
                tvContent.setTextColor(
                    (if (model.isCheck) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.base_color_333333)))

                // adapterPosition is read at click time, giving the tapped row's index into
                // whichever list matches type.
                tvContent.singleClick {
                    when (type) {
                        1 -> { // 翻页模式
                            // Tapping the option that is already checked returns early, so no
                            // callback, event or refresh fires.
                            if (pageList[adapterPosition].isCheck) return@singleClick    // 如果已经被选中，不做处理
                            pageList.forEachIndexed { index, bean ->
                                bean.isCheck = index == adapterPosition
                            }
                            setPlayType(adapterPosition)
                        }
                        2 -> { // 倍速调整
                            if (speedList[adapterPosition].isCheck) return@singleClick
                            speedList.forEachIndexed { index, bean ->
                                bean.isCheck = index == adapterPosition
                            }
                            setSpeed(adapterPosition)
                        }
                        3 -> { // 字体大小
                            if (sizeList[adapterPosition].isCheck) return@singleClick
                            sizeList.forEachIndexed { index, bean ->
                                bean.isCheck = index == adapterPosition
                            }
                            setFontSize(adapterPosition)
                        }
                    }
                    // Example: type 2 with the speed at index 1; tapping 快 checks index 2, shows
                    // icon_speed_125, then calls onSettingClicked(2) and posts ReadSettingEvent(2,
                    // 2).
                    onSettingClicked?.invoke(type)
                    LiveEventBus.get(ReadSettingEvent::class.java).post(ReadSettingEvent(type, adapterPosition))
                    // Rebinds every row so onBind reapplies the background and text colour from
                    // the updated isCheck flags.
                    notifyDataSetChanged()
                }
            }
        }
        when (type) {
            1 -> {
                binding.tvSettingTitle.text = "翻页模式"
                // Default 0 means manual paging when nothing is stored; speed and font size below
                // default to 1, the 标准 entry. A stored index outside the list checks no option and
                // leaves the icon unchanged.
                val position = ZKSpUtil.getInstance().getIntValue("playType", 0)
                setPlayType(position)
                pageList.forEachIndexed { index, bean ->
                    bean.isCheck = index == position
                }
                adapter.models = pageList
            }
            2 -> {
                binding.tvSettingTitle.text = "倍速调整"
                val position = ZKSpUtil.getInstance().getIntValue("speedAdjustment", 1)
                setSpeed(position)
                speedList.forEachIndexed { index, bean ->
                    bean.isCheck = index == position
                }
                adapter.models = speedList
            }
            3 -> {
                binding.tvSettingTitle.text = "字体大小"
                val position = ZKSpUtil.getInstance().getIntValue("fontSize", 1)
                setFontSize(position)
                sizeList.forEachIndexed { index, readSettingBean ->
                    readSettingBean.isCheck = index == position
                }
                adapter.models = sizeList
            }
        }
    }

    /**
     * 切换翻页模式UI
     */
    fun setPlayType(playType: Int) {
        // All three setters draw into the same ivSettingSpeed; values other than 0 and 1 keep the
        // current image.
        when(playType) {
            0 -> {
                binding.ivSettingSpeed.setImageResource(R.drawable.icon_page_type_manual)
            }
            1 -> {
                binding.ivSettingSpeed.setImageResource(R.drawable.icon_page_type_auto)
            }
        }
    }

    /**
     * 切换速度UI
     */
    fun setSpeed(speedIndex: Int) {
        // Indices 0 to 2 follow speedList order: 慢, 标准, 快.
        when(speedIndex) {
            0 -> {
                binding.ivSettingSpeed.setImageResource(R.drawable.icon_speed_075)
            }
            1 -> {
                binding.ivSettingSpeed.setImageResource(R.drawable.icon_speed_1)
            }
            2 -> {
                binding.ivSettingSpeed.setImageResource(R.drawable.icon_speed_125)
            }
        }
    }

    /**
     * 切换字体UI
     */
    fun setFontSize(fontSizeIndex: Int) {
        // Indices 0 to 2 follow sizeList order: 小, 标准, 大.
        when(fontSizeIndex) {
            0 -> {
                binding.ivSettingSpeed.setImageResource(R.drawable.icon_read_setting_small)
            }
            1 -> {
                binding.ivSettingSpeed.setImageResource(R.drawable.icon_read_setting_medium)
            }
            2 -> {
                binding.ivSettingSpeed.setImageResource(R.drawable.icon_read_setting_big)
            }
        }
    }
}
