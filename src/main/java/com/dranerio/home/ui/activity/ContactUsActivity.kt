/*
 * Shows the customer-service screen: it asks for the app image matching id and, once the state
 * turns to success, loads the returned value into ivCode with Coil.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle

import coil.Coil
import coil.request.ImageRequest

import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityContactUsBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

/**
 * 描述: 联系我们
 */
class ContactUsActivity : ZKBaseActivity<ActivityContactUsBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_contact_us
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * 二维码图片id
     */
    val id = 1

    /**
     * Passes id to getAppImg, which picks the image the server returns for this screen.
     */
    override fun initData() {
        initTitleBar()
        viewModel.getAppImg(id)
        observeState(viewModel.appImgData) {
            onSuccess {
                val ivCode = binding.ivCode
                // Coil queues the request and loads the image off the calling thread, then sets it
                // on ivCode as its target, so no manual image assignment is needed; the loader and
                // request use the view's context.
                Coil.imageLoader(ivCode.context).enqueue(
                    ImageRequest.Builder(ivCode.context).data(it).target(ivCode).build()
                )
            }
        }
    }

    private fun initTitleBar() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.base_color_f8f8f8))
        binding.baseTopBar.baseTvTitle.text = "联系客服"
        binding.baseTopBar.baseIvBack.singleClick { finish() }
    }
}
