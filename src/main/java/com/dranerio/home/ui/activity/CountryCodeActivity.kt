/*
 * Lists countries and regions so the user can pick a dialing code. It asks LoginViewModel for the
 * list, shows each AreaCode as a RecyclerView row with its name and code, and returns the tapped
 * code to the caller as a result. Closing with the back button sets no result, so the caller gets
 * Android's default cancelled result.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.AreaCode
import com.dranerio.home.databinding.ActivityCountryCodeBinding
import com.dranerio.home.ui.viewmodel.LoginViewModel

/**
 * 描述: 国家区号
 */

class CountryCodeActivity : ZKBaseActivity<ActivityCountryCodeBinding, LoginViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_country_code
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        //状态栏颜色
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        //bar黑色字体
        ZKStatusBarUtil.setDarkMode(this)

        findViewById<TextView>(R.id.title).text = "选择国家和地区"
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }

        //查询所有国家地区列表
        viewModel.getCountryList()
        // The adapter starts empty; rows appear only when the list arrives through the observer
        // below.
        val adapter = binding.mRv.linear().setup {
            addType<AreaCode>(R.layout.item_area_code)
            onBind {
                val area = getModel<AreaCode>()
                findView<TextView>(R.id.tvName).text = area.name
                findView<TextView>(R.id.tvCode).text = area.code
                // Tapping a row hands its code back in the "code" extra and closes the screen.
                itemView.setOnClickListener {
                    setResult(RESULT_OK, Intent().putExtra("code", area.code))
                    this@CountryCodeActivity.finish()
                }
            }
        }
        observeState(viewModel.getCountryListData) {
            onSuccess {
                // Assigning models replaces the whole list, so a repeated success shows the latest
                // list instead of adding to it.
                adapter.models = it
            }
        }
    }


}
