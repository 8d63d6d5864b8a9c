/*
 * Shows the first article of a plan passed as a JSON list in the "TodayPlanBean" extra. It parses
 * the list with Gson, starts the "today_plan" audio through ExoPlayerManager and fills in the
 * cover, title, theme and word count. The start button opens ReadLevelActivity with the article id
 * and closes this screen.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ArticleItem
import com.dranerio.home.databinding.ActivityTodayPlanBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.ExoPlayerManager

// 今日待办--已定制页面
class TodayPlanActivity : ZKBaseActivity<ActivityTodayPlanBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_today_plan
    }
    override fun initVariableId() = BR.viewModel
    override fun initData() {
        // Wired before the early returns below, so the screen can still be closed when the extra
        // is missing or the list is empty.
        binding.imgX.setOnClickListener {
            finish()
        }
        val planJson = intent.getStringExtra("TodayPlanBean") ?: return
        // The TypeToken keeps the ArrayList<ArticleItem> element type, which a plain class literal
        // would lose.
        val listType = object : TypeToken<ArrayList<ArticleItem>>() {}.type
        val list: ArrayList<ArticleItem> = Gson().fromJson(planJson, listType)
        // Only list[0] is displayed. An empty list returns before the audio starts.
        if (list.isEmpty()) return
        val data = list[0]
        ExoPlayerManager.playOnline(this, "today_plan", true)
        // The cover is center-cropped first, then rounded with an 80-pixel corner radius.
        Glide.with(this).load(data.cover)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(80))).into(binding.imgContent)
        binding.tvStoryName.text = "《${data.title}》"
        binding.tvThemeMonth.text = "主题月:" + data.typeName
        binding.tvFontNum.text = "共计${data.wordNum}个字"
        binding.btnStartRead.setOnClickListener {
            // "aid" carries the article id. Finishing afterwards removes this screen from the back
            // stack.
            val intent = Intent(this, ReadLevelActivity::class.java).putExtra("aid",data.id)
            startActivity(intent)
            finish()
        }
    }
}
