/*
 * A web page screen with a white status bar in dark mode and a back arrow that finishes it.
 * initData styles the status bar, fills the title bar from the intent, then sets the WebView
 * client before loading.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityCommonWebBinding
import com.dranerio.home.ui.viewmodel.EmptyViewModel

// Shows the page of the "url" extra under the "title" extra; links open in the same view.
class CommonWebActivity : ZKBaseActivity<ActivityCommonWebBinding, EmptyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_common_web

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        binding.baseTitleBar.baseTvTitle.text = intent.getStringExtra("title")
        binding.baseTitleBar.baseIvBack.singleClick { finish() }
        binding.webView.webViewClient = WebViewClient()
        // A missing "url" extra loads an empty string rather than null.
        binding.webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }
}
