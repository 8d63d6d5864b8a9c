/*
 * Shows an article's three-stage reading progress and opens each stage's screen. Each onResume
 * requests the article detail for the aid from the intent. The observer registered in initData
 * stores the result, fills the header, recolors the three list items and the progress line from
 * the returned level, and wires the report entry. Item clicks check the stored level to decide
 * whether a stage may open, so stages unlock in order. A FinishEvent closes the screen, and
 * destroying it posts RefreshHomeEvent.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.getDp
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.FinishEvent
import com.dranerio.home.bean.ReadDetailBean
import com.dranerio.home.bean.ReadLevelBean
import com.dranerio.home.bean.RefreshHomeEvent
import com.dranerio.home.databinding.ActivityReadLevelBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.isPad

/**
 * 阅读等级
 */
class ReadLevelActivity : ZKBaseActivity<ActivityReadLevelBinding, HomeViewModel>() {
    /**
     * Article id read from the "aid" extra in initData, or 0 when the extra is absent. It is
     * passed to the detail request and to every screen launched from here.
     */
    private var aid = 0
    /**
     * Adapter assigned at the end of initData; the setModels call in the observer is skipped while
     * this is still null.
     */
    private var setup: BindingAdapter? = null
    /**
     * Latest successful detail. It stays null until the first response, and the click gates then
     * treat the level as 0.
     */
    private var readDetailBean: ReadDetailBean? = null

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_read_level

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setPaddingTop(this@ReadLevelActivity, binding.titleBar)
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }
        // The same three item objects are mutated and resubmitted on every response. Their order
        // must match index i in the status loop, and their titles must match the click dispatch
        // below.
        val mList = ArrayList<ReadLevelBean>()
        mList.add(ReadLevelBean(R.drawable.icon_level_normal_1, R.drawable.icon_level_select_1, "读一读"))
        mList.add(ReadLevelBean(R.drawable.icon_level_normal_2, R.drawable.icon_level_select_2, "想一想"))
        mList.add(ReadLevelBean(R.drawable.icon_level_normal_3, R.drawable.icon_level_select_3, "说一说"))
        aid = intent.getIntExtra("aid",0)
        // On tablets the cover frame is enlarged to 426 x 319 dp.
        if (isPad()){
            val l = binding.flCover.layoutParams as ConstraintLayout.LayoutParams
            l.width = getDp(426)
            l.height = getDp(319)
            binding.flCover.layoutParams = l
        }
        // Runs on every successful detail response, including the one triggered by each onResume.
        observeState(viewModel.articleDetailData) {
            onSuccess {
                readDetailBean = it
                val ivCover = binding.ivCover
                val loader = Coil.imageLoader(ivCover.context)
                val builder = ImageRequest.Builder(ivCover.context)
                builder.transformations(ZKCoilRoundCornersTransform(30, 0))
                loader.enqueue(builder.data(it.cover).target(ivCover).build())
                binding.tvTitle.text = it.title
                findViewById<TextView>(R.id.title).text = it.title
                binding.tvWordNumber.text = "${it.wordNum}个字"
                binding.flReport.apply {
                    // The report entry is hidden when readReportId is -1.
                    setVisible(it.readReportId != -1)
                }
                // Each item's status comes from its index: equal to level means current (1), below
                // level means completed (2), and otherwise locked (0). For level 1, item 0 gets 2,
                // item 1 gets 1 and item 2 gets 0. Level 3 marks all three completed, and level 0
                // makes only the first item current.
                for (i in 0..2) {
                    //阅读进度对应的等级
                    var status = 0
                    when {
                        i == it.level -> {
                            status = 1
                        }
                        i < it.level -> {
                            status = 2
                        }
                    }
                    mList[i].apply {
                        itemStatus = status
                    }
                }
                setup?.setModels(mList)
                setLineProgress(it.level)
                // The listener captures this response's readId, which the report screen receives
                // together with aid.
                binding.flReport.singleClick { view ->
                    //阅读评测报告
                    startActivity(
                        Intent(this@ReadLevelActivity, ReadReportActivity::class.java).putExtra("aid",aid).putExtra("readId",it.readId)
                    )
                }
            }
        }

        // Bound to this activity as lifecycle owner, so any FinishEvent posted elsewhere closes
        // the screen.
        LiveEventBus.get(FinishEvent::class.java).observe(this) {
            finish()
        }
        setup = binding.mRv.linear().setup{
            addType<ReadLevelBean>(R.layout.item_read_level)
            onBind {
                val mData = getModel<ReadLevelBean>()
                val clItem = findView<ConstraintLayout>(R.id.clItem)
                val tvRead = findView<TextView>(R.id.tvRead)
                val ivStar = findView<ImageView>(R.id.ivStar)
                val ivLeftIcon = findView<ImageView>(R.id.ivLeftIcon)
                tvRead.text = mData.title
                // Status 1 uses fixed yellow art, status 2 uses the item's selected icon, and any
                // other value uses the item's normal icon.
                when (mData.itemStatus) {
                    1 -> {
                        clItem.setBackgroundResource(R.drawable.shape_read_level_item_yellow)
                        ivLeftIcon.setImageResource(R.drawable.icon_level_normal_yellow)
                        tvRead.setTextColor(ContextCompat.getColor(this@ReadLevelActivity, R.color.white))
                        ivStar.setImageResource(R.drawable.icon_level_star_yellow)
                    }
                    2 -> {
                        clItem.setBackgroundResource(R.drawable.shape_read_level_item_select)
                        ivLeftIcon.setImageResource(mData.leftIconSelect)
                        tvRead.setTextColor(ContextCompat.getColor(this@ReadLevelActivity, R.color.white))
                        ivStar.setImageResource(R.drawable.icon_level_star_select)
                    }
                    else -> {
                        clItem.setBackgroundResource(R.drawable.shape_read_level_item)
                        ivLeftIcon.setImageResource(mData.leftIconNormal)
                        tvRead.setTextColor(ContextCompat.getColor(this@ReadLevelActivity, R.color.color_FF293A42))
                        ivStar.setImageResource(R.drawable.icon_level_star_normal)
                    }
                }
                clItem.singleClick {
                    // Dispatches on the title text, so these literals must stay identical to those
                    // added to mList. The first stage opens unconditionally.
                    when(mData.title){
                        "读一读"->{
                            //跳转读一读
                            startActivity(Intent(this@ReadLevelActivity, ReadDetailActivity::class.java).putExtra("aid",aid))
                        }
                        "想一想"->{
                            // The second stage opens only once level reaches 1; below that, the
                            // click does nothing.
                            if ((readDetailBean?.level ?: 0) >= 1){
                                startActivity(Intent(this@ReadLevelActivity, QuestionActivity::class.java).putExtra("aid",aid))
                            }
                        }
                        "说一说"->{
                            // The third stage requires level 2 or more.
                            if ((readDetailBean?.level ?: 0) >= 2) {
                                startActivity(
                                    Intent(
                                        this@ReadLevelActivity,
                                        TalkActivity::class.java
                                    ).putExtra("aid", aid)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 阅读进度
     */
    private fun setLineProgress(progress: Int) {
        // Level 1 selects only the first point. Level 2 adds the first line and a center marker on
        // the second point. Level 3 selects every point and line. Any other value, such as 0,
        // leaves the images as they were.
        when (progress) {
            1 -> {
                binding.ivPoint1.setImageResource(R.drawable.icon_level_point_select)
                binding.ivLine1.setImageResource(R.drawable.icon_level_line_normal)
                binding.ivPoint2.setImageResource(R.drawable.icon_level_point_normal)
                binding.ivLine2.setImageResource(R.drawable.icon_level_line_normal)
                binding.ivPoint3.setImageResource(R.drawable.icon_level_point_normal)
            }
            2 -> {
                binding.ivPoint1.setImageResource(R.drawable.icon_level_point_select)
                binding.ivLine1.setImageResource(R.drawable.icon_level_line_select)
                binding.ivPoint2.setImageResource(R.drawable.icon_level_point_center)
                binding.ivLine2.setImageResource(R.drawable.icon_level_line_normal)
                binding.ivPoint3.setImageResource(R.drawable.icon_level_point_normal)
            }
            3 -> {
                binding.ivPoint1.setImageResource(R.drawable.icon_level_point_select)
                binding.ivLine1.setImageResource(R.drawable.icon_level_line_select)
                binding.ivPoint2.setImageResource(R.drawable.icon_level_point_select)
                binding.ivLine2.setImageResource(R.drawable.icon_level_line_select)
                binding.ivPoint3.setImageResource(R.drawable.icon_level_point_select)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on each resume, so returning from a stage screen shows the updated level and
        // statuses.
        viewModel.getArticleDetail(aid)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscribers to RefreshHomeEvent are notified every time this screen is destroyed.
        LiveEventBus.get(RefreshHomeEvent::class.java).post(RefreshHomeEvent())
    }
}
