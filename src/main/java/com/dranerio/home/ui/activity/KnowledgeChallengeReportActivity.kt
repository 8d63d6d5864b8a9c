/*
 * Shows the summary after a knowledge challenge. It requests the summary for the "role" extra and,
 * once the view model's state reports success, fills the question list and the summary text. The
 * adapter is built in initRv before the observer is registered, so the success callback always
 * finds it set. The buttons either reopen the challenge screen, or post a ChallengeFinishEvent
 * before starting the next screen and closing this one.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.getDp
import com.dranerio.common.utils.gone
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ChallengeBean
import com.dranerio.home.databinding.ActivityKnowledgeChallengReportBinding
import com.dranerio.home.databinding.ItemKnowledgeChallengBinding
import com.dranerio.home.event.ChallengeFinishEvent
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.isPad
import com.drake.brv.BindingAdapter

/**
 * 知识挑战结束总结页面
 */
class KnowledgeChallengeReportActivity : ZKBaseActivity<ActivityKnowledgeChallengReportBinding, HomeViewModel>() {
    /**
     * Assigned only in initRv. Using it before that call throws, because it is lateinit.
     */
    private lateinit var bindingAdapter: BindingAdapter
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_knowledge_challeng_report
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setDarkMode(this)
        binding.let { bind ->
            bind.titleBar.baseTvRight.gone()
            bind.titleBar.baseTvTitle.setTextColor(getColor(R.color.white))
            bind.titleBar.baseIvBack.setImageTintList(getColorStateList(R.color.white))
        }
        // The same "role" extra also decides which question list is shown, and it is passed on to
        // ChallengeActivity. A missing extra passes null here.
        viewModel.getRecordChallengeSummary(intent.getStringExtra("role"))
        binding.titleBar.baseIvBack.singleClick {
            finish()
        }

        initRv()

        // The OR adds the underline and keeps any paint flags already set.
        binding.tvLookCollection.paintFlags = binding.tvLookCollection.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLookCollection.singleClick {
            // Starts ChallengeActivity with the same role and isLook set to true. This page is not
            // finished, so going back returns here.
            startActivity(Intent(mActivity, ChallengeActivity::class.java)
                .putExtra("role",intent.getStringExtra("role"))
                .putExtra("isLook",true))
        }

        // The event is posted before the new screen starts and this page finishes.
        binding.ivFinishChallenge.singleClick {
            LiveEventBus.get(ChallengeFinishEvent::class.java).post(ChallengeFinishEvent())
            startActivity(Intent(mActivity, KnowledgeChallengeActivity::class.java))
            finish()
        }

        // Works like the finish button, but starts ChallengeActivity with isLook set to false.
        binding.ivContinueChallenge.singleClick {
            LiveEventBus.get(ChallengeFinishEvent::class.java).post(ChallengeFinishEvent())
            startActivity(
                Intent(mActivity, ChallengeActivity::class.java).putExtra("isLook", false).putExtra("role",intent.getStringExtra("role"))
            )
            finish()
        }
        observeState(viewModel.challengeReportData) {
            onSuccess {
                // A role of "家长" selects parentQuestionList. Any other value, including null,
                // selects childQuestionList.
                if (isParent()) {
                    bindingAdapter.setModels(it.parentQuestionList)
                } else {
                    bindingAdapter.setModels(it.childQuestionList)
                }

                val sb = StringBuilder().apply {
                    append("小朋友，你已经累计挑战了")
                    append(it.answerQuestionTotal)
                    append("道文常知识题，涉及文常知识")
                    append(it.relatedArticleTotal)
                    append("个，答对了")
                    // The correct count is derived from the totals. For example, 10 answered and 3
                    // incorrect gives 7.
                    append(it.answerQuestionTotal - it.incorrectlyTotal)
                    append("道题目，继续加油哦!")
                }
                binding.tvChallengeData.text = sb.toString()
                // These two views use answerTotal and correctTotal, which are separate fields from
                // the totals in the sentence above.
                binding.tvCurrentChallengeCount.text = "${it.answerTotal}"
                binding.tvAnswerCount.text = "${it.correctTotal}"
            }
        }
    }

    private fun isParent(): Boolean {
        // The == comparison works with nullable strings, so a missing extra returns false.
        return intent.getStringExtra("role") == "家长"
    }

    private fun initRv() {
        // The divider spacing is 20 on pads and 14 elsewhere, converted with getDp.
        bindingAdapter = binding.rvList.linear().dividerSpace((if (isPad()) 20 else 14).getDp(), DividerOrientation.VERTICAL).setup {
            addType<ChallengeBean>(R.layout.item_knowledge_challeng)
            onBind {
                val model = getModel<ChallengeBean>()
                getBinding<ItemKnowledgeChallengBinding>().apply {
                    tvTitle.text = model.articleTitle
                    // layoutPosition starts at zero, so the first row shows 1.
                    tvIndex.text = "${layoutPosition + 1}"
                    // Only userAnswerDetail equal to 1 shows the correct icon. Every other value,
                    // 0 included, shows the error icon.
                    when (model.userAnswerDetail) {
                        1 -> {
                            ivState.setImageResource(R.drawable.ic_challenge_answer_correctly)
                        }
                        else -> {
                            ivState.setImageResource(R.drawable.ic_challenge_answer_error)
                        }
                    }
                    // Tapping a row opens ReadLevelActivity, passing that row's articleId under
                    // the key "aid".
                    clItem.singleClick {
                        startActivity(
                            Intent(
                                mActivity,
                                ReadLevelActivity::class.java
                            ).putExtra("aid", model.articleId)
                        )
                    }
                }
            }
        }
    }
}
