/*
 * Lets the user choose which family member plays the parent role, from a fixed three-column grid
 * of seven ParentSelectBean entries. The choice is stored under "parentName" in ZKSpUtil, where
 * ParentReportActivity later reads it to pick the parent avatar. Tapping an entry clears every
 * check, marks the tapped one, saves its text and redraws the whole grid. The start button opens
 * ChallengeActivity in interaction mode for role "家长" and closes this screen.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ParentSelectBean
import com.dranerio.home.databinding.ActivityParentSelectBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

class ParentSelectActivity : ZKBaseActivity<ActivityParentSelectBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_parent_select

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)

        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
        }

        val list = listOf(
            ParentSelectBean("爸爸", true),
            ParentSelectBean("妈妈"),
            ParentSelectBean("爷爷"),
            ParentSelectBean("奶奶"),
            ParentSelectBean("外公"),
            ParentSelectBean("外婆"),
            ParentSelectBean("其他"),
        )
        // Every visit resets the stored name to match the pre-checked first entry, so a value
        // exists even if the user taps nothing.
        ZKSpUtil.getInstance().setStringValue("parentName", "爸爸")

        binding.mRv.grid(3).setup {
            addType<ParentSelectBean>(R.layout.item_parent_select)
            onBind {
                val model = getModel<ParentSelectBean>()
                findView<TextView>(R.id.tvName).apply {
                    text = model.text
                    // The checked entry gets the highlighted background and orange text, and every
                    // other entry gets the normal style.
                    if (model.isCheck) {
                        setBackgroundResource(R.drawable.shape_parent_select_click)
                        setTextColor(Color.parseColor("#FF9A05"))
                    } else {
                        setBackgroundResource(R.drawable.shape_parent_select_normal)
                        setTextColor(Color.parseColor("#333333"))
                    }
                }.setOnClickListener {
                    // Single selection works by mutating the shared list that backs the adapter;
                    // notifyDataSetChanged then rebinds every cell with the new isCheck flags.
                    list.forEach { it.isCheck = false }
                    list[layoutPosition].isCheck = true
                    ZKSpUtil.getInstance().setStringValue("parentName", model.text)
                    notifyDataSetChanged()
                }
            }
        }.models = list

        // Finishing after the start keeps this screen out of the back stack once the challenge has
        // begun.
        binding.ivStartAnswer.singleClick {
            startActivity(
                Intent(mActivity, ChallengeActivity::class.java)
                    .putExtra("isLook", false)
                    .putExtra("isInteraction", true)
                    .putExtra("role", "家长")
            )
            finish()
        }
    }
}
