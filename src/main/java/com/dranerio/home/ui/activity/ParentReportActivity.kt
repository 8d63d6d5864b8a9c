/*
 * Shows the parent-side challenge report. It asks HomeViewModel for a challenge summary with role
 * "家长" and, when the observed state succeeds, fills in the two accuracy values and the winner
 * text. Its buttons either open ChallengeActivity or KnowledgeChallengeReportActivity with role
 * and mode extras, or close the screen. The parent avatar comes from the "parentName" value in
 * ZKSpUtil, which ParentSelectActivity writes, and the child avatar comes from the stored user
 * bean. A ChallengeFinishEvent received on LiveEventBus also closes the screen.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityParentReportBinding
import com.dranerio.home.event.ChallengeFinishEvent
import com.dranerio.home.ui.viewmodel.HomeViewModel

/**
 * 战报-家长
 */
class ParentReportActivity : ZKBaseActivity<ActivityParentReportBinding, HomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_parent_report

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)

        binding.ivBack.setOnClickListener { finish() }
        viewModel.getRecordChallengeSummary("家长")

        observeState(viewModel.challengeReportData) {
            onSuccess {
                binding.tvLeftAccuracy.text = it.childAccuracy
                binding.tvRightAccuracy.text = it.parentAccuracy
                binding.tvName.text = it.winnerStr
                // Accuracies are compared as text, so a tie, such as both "80%", swaps in the
                // alternate header image.
                if (it.childAccuracy == it.parentAccuracy) {
                    binding.ivTop.setImageResource(R.drawable.icon_parent_report_header2)
                }
            }
        }

        binding.apply {
            // Opens ChallengeActivity in look mode, not interaction mode, so the parent's answers
            // can be reviewed.
            ivLookInteraction.singleClick {
                startActivity(
                    Intent(mActivity, ChallengeActivity::class.java)
                        .putExtra("isInteraction", false)
                        .putExtra("role", "家长")
                        .putExtra("isLook", true)
                )
            }
            ivLookChallenge.singleClick {
                startActivity(
                    Intent(
                        mActivity,
                        KnowledgeChallengeReportActivity::class.java
                    ).putExtra("role", "孩子")
                )
            }
            ivComplete.singleClick {
                finish()
            }
            // Starts the child's interactive turn and then finishes this report, so pressing back
            // from the challenge does not return here.
            ivContinue.singleClick {
                startActivity(
                    Intent(mActivity, ChallengeActivity::class.java)
                        .putExtra("isLook", false)
                        .putExtra("isInteraction", true)
                        .putExtra("role", "孩子")
                )
                finish()
            }
        }
        val value = ZKSpUtil.getInstance().getStringValue("parentName")
        binding.tvParentName.text = value
        // Load the child's avatar through the shared Coil image loader
        val childHeader: ImageView = binding.ivChildHeader
        val imageLoader = Coil.imageLoader(childHeader.context)
        imageLoader.enqueue(
            ImageRequest.Builder(childHeader.context)
                .data(ZKSpUtil.getInstance().userBean.headImgUrl)
                .target(childHeader)
                .build()
        )
        // The avatar follows whatever name was last saved under "parentName", so it matches the
        // choice made on the selection screen.
        binding.ivParentHeader.setImageResource(getParentHeader(value))

        // The observer is bound to this activity's lifecycle, so a finish event posted anywhere
        // closes this report while it is alive.
        LiveEventBus
            .get(ChallengeFinishEvent::class.java)
            .observe(this) {
                finish()
            }
    }

    /**
     * Maps a stored parent name to a default avatar by exact string match. "爷爷" and "外公" share
     * header3, and "奶奶" and "外婆" share header4. "爸爸" and any name not matched, including "其他",
     * fall back to header1.
     */
    private fun getParentHeader(parentName: String): Int {
        if (parentName == "爸爸") {
            return R.drawable.icon_default_header1
        } else if (parentName == "妈妈") {
            return R.drawable.icon_default_header2
        } else if (listOf("外公", "爷爷").contains(parentName)) {
            return R.drawable.icon_default_header3
        } else if (listOf("外婆", "奶奶").contains(parentName)) {
            return R.drawable.icon_default_header4
        }
        return R.drawable.icon_default_header1
    }
}
