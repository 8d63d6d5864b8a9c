/*
 * Lists every article of a plan passed as a JSON list in the "TodayPlanBean" extra in a vertical
 * BRV list and starts the "today_plan" audio on open. Each row shows the level name, a rounded
 * cover loaded by Coil, the title and the word count. Tapping a row's start control posts a
 * PlanListEvent on LiveEventBus with that row's level and type data, opens ReadLevelActivity with
 * the article id, and finishes this screen.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ArticleItem
import com.dranerio.home.databinding.ActivityTodayPlanListBinding
import com.dranerio.home.event.PlanListEvent
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.ExoPlayerManager

// 今日待办--已定制页面--列表
class TodayPlanListActivity : ZKBaseActivity<ActivityTodayPlanListBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_today_plan_list
    }
    override fun initVariableId() = BR.viewModel
    override fun initData() {
        // Set before the early return, so the screen can be dismissed even without the extra.
        binding.imgX.setOnClickListener {
            finish()
        }
        val planJson = intent.getStringExtra("TodayPlanBean") ?: return
        val listType = object : TypeToken<ArrayList<ArticleItem>>() {}.type
        val list: ArrayList<ArticleItem> = Gson().fromJson(planJson, listType)
        // Unlike TodayPlanActivity, an empty list still starts the audio and simply shows no rows.
        ExoPlayerManager.playOnline(this, "today_plan", true)
        // linear() gives the list a linear layout manager, setup registers the row layout and
        // binding, and the trailing models = list supplies the data.
        binding.rvTodayPlanList.linear().setup {
            addType<ArticleItem>(R.layout.item_today_plan)
            // Runs each time a row is bound, so views are looked up and a new image request is
            // queued whenever a row comes into view.
            onBind {
                val info = getModel<ArticleItem>()
                val tvTitle = findView<TextView>(R.id.tvTitle)
                val ivCover = findView<ImageView>(R.id.ivCover)
                val tvName = findView<TextView>(R.id.tvName)
                val tvWordNumber = findView<TextView>(R.id.tvWordNumber)
                val tvStart = findView<TextView>(R.id.tvStart)

                tvTitle.text = info.levelName
                // Uses Coil's shared image loader. The request targets ivCover directly, so the
                // result is set into the view when loading finishes.
                val imageLoader = Coil.imageLoader(ivCover.context)
                val request = ImageRequest.Builder(ivCover.context)
                    .transformations(ZKCoilRoundCornersTransform(14, 0))
                    .data(info.cover)
                    .target(ivCover)
                    .build()
                imageLoader.enqueue(request)
                tvName.text = info.title
                tvWordNumber.text = "${info.wordNum}个字"

                tvStart.singleClick {
                    // Posted before navigating, carrying this row's levelId, levelName, newContent
                    // and typeId.
                    LiveEventBus.get(PlanListEvent::class.java).post(PlanListEvent(info.levelId, info.levelName,info.newContent, info.typeId))
                    // Passes the row's article id as "aid", then finishes so this list is not left
                    // on the back stack.
                    val intent = Intent(this@TodayPlanListActivity, ReadLevelActivity::class.java).putExtra("aid",info.id)
                    startActivity(intent)
                    finish()
                }


            }
        }.models = list
    }
}
