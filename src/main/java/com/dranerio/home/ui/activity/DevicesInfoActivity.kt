/*
 * Shows read-only device details under a white status bar and a titled top bar. The app version,
 * device model, OS release string and network type are each read once and written into their text
 * views when initData runs, so they do not refresh while the screen stays open.
 */
package com.dranerio.home.ui.activity

import android.os.Build
import android.os.Bundle
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityDeviceinfoBinding
import com.dranerio.home.ui.viewmodel.EmptyViewModel
import com.dranerio.home.utils.YUtils
import com.dranerio.home.utils.ZKDeviceInfoUtils

class DevicesInfoActivity : ZKBaseActivity<ActivityDeviceinfoBinding, EmptyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_deviceinfo

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        binding.baseTopBar.baseTvTitle.text = "设备管理"
        binding.baseTopBar.baseIvBack.singleClick { finish() }
        // The application context is passed rather than the activity, so neither helper is handed
        // this screen.
        binding.tvVersionValue.text = YUtils.getAppVersion(applicationContext)
        // Build.MODEL is the model name reported by the device, and VERSION.RELEASE is the
        // user-visible OS version string.
        binding.tvDevicesTypeValue.text = Build.MODEL
        binding.tvSysVersionValue.text = Build.VERSION.RELEASE
        binding.tvNetworkValue.text = ZKDeviceInfoUtils.getNetworkType(applicationContext)
    }

}
