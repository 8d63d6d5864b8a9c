/*
 * Shows a dismissible message screen: both close controls finish the activity, and the text comes
 * from the "msg" intent extra.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityTodayNotPlanBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

// 今日待办--未定制页面
class TodayNotPlanActivity : ZKBaseActivity<ActivityTodayNotPlanBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_today_not_plan
    }

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        binding.tvClose.setOnClickListener {
            finish()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
        // A missing "msg" extra yields null, which leaves the text view empty.
        binding.tvText.text = intent.getStringExtra("msg")
    }
}
