/*
 * Shows the account screen with the stored phone number, a back button, a right-hand "注销" action
 * that deletes the account after confirmation, and a logout button behind a confirm dialog. A
 * confirmed logout and a successful deletion both end in outLogin, which clears the saved login
 * keys and restarts at the phone login screen.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle

import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.common.utils.visible
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityAccountManagerBinding
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel

/**
 * 账号管理
 */

class AccountManagerActivity : ZKBaseActivity<ActivityAccountManagerBinding, HomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_manager
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        binding.baseTitleBar.baseTvTitle.text = "账号管理"
        binding.baseTitleBar.baseIvBack.singleClick {
            finish()
        }
        binding.baseTitleBar.baseTvRight.visible()
        binding.baseTitleBar.baseTvRight.text = "注销"
        binding.baseTitleBar.baseTvRight.singleClick {
            cancelAccount()
        }
        // The phone number comes from the locally stored user bean, not from a server call.
        binding.tvPhone.text = ZKSpUtil.getInstance().userBean.phoneNumber

        binding.tvLogout.singleClick {
            CommonDialog(this, "确定要退出吗？") {
                outLogin()
            }.show()
        }
    }

    private fun cancelAccount() {
        // The request is sent only after the user confirms. A non-zero responseCode counts as
        // failure and shows the server message, or "注销失败" when that message is empty.
        CommonDialog(this, "确定要注销该账号吗？") {
            viewModel.cancelAccount({
                if (it.responseCode != 0) {
                    var msg = it.responseMsg
                    if (msg.isEmpty()) {
                        msg = "注销失败"
                    }
                    toast(msg)
                } else {
                    toast("注销成功")
                    outLogin()
                }
            }, {})
        }.show()
    }

    /**
     * Clears the stored USER, sid and isLogin keys, then opens LoginPhoneActivity in a new task.
     * CLEAR_TASK removes every activity below it, so Back cannot return to a logged-in screen.
     */
    fun outLogin() {
        ZKSpUtil.getInstance().removeValue("USER")
        ZKSpUtil.getInstance().removeValue("sid")
        ZKSpUtil.getInstance().removeValue("isLogin")
        val intent = Intent(this, LoginPhoneActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

}
