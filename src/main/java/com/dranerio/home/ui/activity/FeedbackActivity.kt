/*
 * Collects a feedback text and, if it is not empty, shows the base activity's progress dialog,
 * waits 300 ms, then reports success and closes the screen. The layout and data-binding variable
 * come from initContentView and initVariableId, and initData sets up the status bar and then wires
 * the buttons through initView.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import android.os.Handler
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityFeedbackBinding
import com.dranerio.home.ui.viewmodel.EmptyViewModel

class FeedbackActivity : ZKBaseActivity<ActivityFeedbackBinding, EmptyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        initView()
    }

    private fun initView() {
        binding.tvTitle.text = "反馈&投诉"
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.commitImage.setOnClickListener {
            commitFeedback()
        }
    }

    private fun commitFeedback() {
        // An empty input stops here with a toast, so the dialog is never shown and the screen
        // stays open.
        if (binding.textInput.length() == 0) {
            "问题描述不能为空，请填写后再提交".toast()
            return
        }
        showDialog()
        // The shown code sends nothing; the 300 ms delay only keeps the dialog visible before the
        // success toast and finish().
        Handler().postDelayed({
            dismissDialog()
            "提交成功".toast()
            finish()
        }, 300)
    }
}
