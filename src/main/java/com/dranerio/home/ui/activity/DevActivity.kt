/*
 * Lets a developer set, clear or look up a value stored under the preference key "devSid". A phone
 * number is passed to the view model's getSid, and the result observed on userSid only fills the
 * input field. The value is stored, and shown in tvUserId, only when Save is pressed; Clean writes
 * an empty string under the same key and blanks the label.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityDevBinding
import com.dranerio.home.ui.viewmodel.DevViewModel

class DevActivity : ZKBaseActivity<ActivityDevBinding, DevViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_dev

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        binding.ivBack.singleClick { finish() }
        // Whatever is in the input is saved as is, including an empty string, so pressing Save on
        // a blank field acts like Clean without its toast.
        binding.btnSave.singleClick {
            val sid = binding.etUserId.text.toString()
            binding.tvUserId.text = sid
            ZKSpUtil.getInstance().setStringValue("devSid", sid)
        }
        binding.btnClean.singleClick {
            ZKSpUtil.getInstance().setStringValue("devSid", "")
            binding.tvUserId.text = ""
            ZKToastUtils.showShort("清除成功")
        }
        binding.btnGet.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            // An empty phone never reaches the view model; any non-empty text, even spaces, is
            // sent unchanged.
            if (TextUtils.isEmpty(phone)) {
                ZKToastUtils.showShort("phone is null")
            } else {
                viewModel.getSid(phone)
            }
        }
        // A successful lookup overwrites the input field but does not persist it; the user still
        // has to press Save.
        observeState(viewModel.userSid) {
            onSuccess {
                binding.etUserId.text = Editable.Factory.getInstance().newEditable(it)
            }
            onFailed {
                "获取失败".toast()
            }
        }
    }
}
