/*
 * Shows a challenge tip dialog whose background and title depend on the "type" extra, and lets the
 * user go to KnowledgeChallengeActivity, dismiss it, or turn off further tips. Type "3" shows how
 * many stories were read with the count highlighted; type "4" shows an interaction message and
 * stores the end of the current day in ZKSpUtil under "lastInteractiveChallengeTime". Any other
 * value keeps the layout's defaults. The "notTipChallenge" flag is written on every checkbox
 * change, so it holds the last state when the screen closes.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityDialogChallengeTipBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel
import java.util.Calendar

class DialogChallengeTipActivity : ZKBaseActivity<ActivityDialogChallengeTipBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dialog_challenge_tip
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        val type = intent.getStringExtra("type")
        binding.apply {
            when (type) {
                "3" -> {
                    bgImage.setImageResource(R.drawable.bg_challenge_dialog)
                    tvTitle.text = getChallengeText()
                }

                "4" -> {
                    bgImage.setImageResource(R.drawable.icon_dialog_interaction_bg)
                    tvTitle.text = "我发现你会的很多知识连大人都不会，让他们一起试试吧!"

                    // 记录当天结束时间，作为上次互动挑战时间
                    val endOfToday = Calendar.getInstance()
                    endOfToday.set(Calendar.HOUR_OF_DAY, 23)
                    endOfToday.set(Calendar.MINUTE, 59)
                    endOfToday.set(Calendar.SECOND, 59)
                    endOfToday.set(Calendar.MILLISECOND, 0)
                    ZKSpUtil.getInstance().setLongValue("lastInteractiveChallengeTime", endOfToday.timeInMillis)
                }
            }
        }
        binding.ivClose.singleClick {
            finish()
        }

        binding.ivGoToChallenge.singleClick {
            // The event is recorded before leaving, and finish removes this dialog so going back
            // from the challenge does not return to it.
            viewModel.buryingPoint(6)
            val intent = Intent(this@DialogChallengeTipActivity, KnowledgeChallengeActivity::class.java)
            startActivity(intent)
            finish()
        }

        binding.ivConsiderChallenge.singleClick {
            finish()
        }

        binding.cbNotRemind.setOnCheckedChangeListener { _, isChecked ->
            ZKSpUtil.getInstance().setBooleanValue("notTipChallenge", isChecked)
        }
    }

    /**
     * indexOf finds the first match of the count, and the surrounding text has no digits, so that
     * match is the inserted number. For 12 the count starts at index 9 and the span covers 9 to
     * 11; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
     */
    private fun getChallengeText(): SpannableString {
        val answerableQuestionsNum = ZKSpUtil.getInstance().userBean.answerableQuestionsNum
        val tip = "真厉害，你已经阅读${answerableQuestionsNum}个故事了要挑战一下自己吗?"
        val ss = SpannableString(tip)
        val keyword = "$answerableQuestionsNum"
        val startIndex = tip.indexOf(keyword)
        val endIndex = startIndex + keyword.length
        val orangeColorSpan = ForegroundColorSpan(Color.parseColor("#F59206"))
        ss.setSpan(orangeColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

}
