/*
 * Shows the settings screen and drives the in-app update check from a cached update record.
 * setUpdate reads the "updateInfo" preference as JSON into updateInfo. If that record's
 * versionCode is higher than the installed one, it shows the version tip and red dot. Tapping the
 * version row compares the codes again and either starts a download through the update library's
 * DownloadManager or toasts that the app is current. The device and account rows open their own
 * screens.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.ZKGsonUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.UpdateInfo
import com.dranerio.home.databinding.ActivitySettingBinding
import com.dranerio.home.ui.viewmodel.EmptyViewModel

// 设置页
class SettingActivity : ZKBaseActivity<ActivitySettingBinding, EmptyViewModel>() {

    /**
     * Holds the record parsed by setUpdate. Null means no usable record, and the version-row click
     * then treats the app as up to date.
     */
    private var updateInfo: UpdateInfo? = null
    /**
     * Parses a JSON string into T with the shared Gson instance. It returns null for null, blank
     * or parse-failing input instead of throwing, and reified T lets T::class.java be passed to
     * Gson.
     */
    inline fun <reified T> String?.fromJson(): T? {
        // A stored value of two quote characters is a JSON empty string, not an object, so it is
        // treated as absent.
        if (this.isNullOrBlank() || this == "\"\"") {
            return null
        }
        return try {
            ZKGsonUtils.getGsonInstance().fromJson(this, T::class.java)
        } catch (e: Exception) {
            null
        }
    }
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_setting

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        binding.baseTitleBar.baseTvTitle.text = "设置"
        // Called here so updateInfo is set before any click on the version row can read it.
        setUpdate()

        binding.baseTitleBar.baseIvBack.singleClick {
            finish()
        }

        binding.tvDevices.singleClick { // 设备管理
            startActivity(Intent(this, DevicesInfoActivity::class.java))
        }

        binding.tvAccount.singleClick { // 账户管理
            startActivity(Intent(this, AccountManagerActivity::class.java))
        }

        // For example, installed code 5 with cached versionCode 6 starts the download, while
        // cached 5 or no record shows the toast.
        binding.clVersionUpdate.singleClick { // 版本检查更新
            if (null == updateInfo) {
                toast("已经是最新版了")
                return@singleClick
            } else {
                val verCode = ApkUtil.getVersionCode(this)
                if (verCode < updateInfo!!.versionCode) {
                    startUpdate(updateInfo!!)
                } else {
                    toast("已经是最新版了")
                }
            }

        }

    }
    private fun setUpdate(){
        // Reads the cached record as a string. Whatever is stored under "updateInfo" is parsed on
        // each call.
        val updateStr = ZKSpUtil.getInstance().getStringValue("updateInfo")
        updateInfo = updateStr.fromJson<UpdateInfo>()
        if (null != updateInfo) {
            val verCode = ApkUtil.getVersionCode(this)
            // Strict less-than, so equal codes leave the tip and red dot unchanged.
            if (verCode < updateInfo!!.versionCode) {
                binding.tvVersionTip.visibility = View.VISIBLE
                binding.viewRedPoint.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Configures the download from the record's URL, version code, name and description, with a
     * notification, background toast and jump to the install page. It then starts the download.
     */
    private fun startUpdate(updateInfo: UpdateInfo) {
        val manager = DownloadManager.Builder(this).run {
            apkUrl(updateInfo.updateAppUrl) //下载地址
            // For example, appVersion "1.2.0" gives a file named after the app name followed by
            // "v1.2.0.apk".
            apkName(resources.getString(R.string.app_name) +"v"+ updateInfo.appVersion +".apk") //文件名
            smallIcon(R.mipmap.app_logo) //小图标
            showNewerToast(true)
            apkVersionCode(updateInfo.versionCode) //版本号
            apkVersionName(updateInfo.appVersion) //版本名字
            apkDescription(updateInfo.updateInfo) //升级信息
            enableLog(true)
            jumpInstallPage(true)
            dialogButtonTextColor(Color.WHITE) //按钮字体颜色
            showNotification(true) //下载过程中通知栏是否显示
            showBgdToast(true) //后台更新提示
            dialogProgressBarColor(resources.getColor(R.color.app_update_progress))
            build()
        }
        // The safe call runs download only if build returned a non-null manager.
        manager?.download()
    }
}
