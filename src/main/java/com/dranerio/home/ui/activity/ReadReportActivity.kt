/*
 * Shows a reading report screen. The "isList" extra decides which view-model request loads the
 * report. When that request succeeds, the screen fills the text views from the shared report
 * state. The audio, GIF and share click handlers are also set up on success, so they use that
 * report's data. Only the finish button, and only when the screen was not opened from a list,
 * posts a FinishEvent before closing.
 */
package com.dranerio.home.ui.activity

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.FinishEvent
import com.dranerio.home.databinding.ActivityReadReportBinding
import com.dranerio.home.ui.dialog.WxShareDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.CommonUtils
import com.dranerio.home.utils.ExoPlayerManager
import android.os.Bundle

/**
 * Description  阅读报告
 */
class ReadReportActivity : ZKBaseActivity<ActivityReadReportBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_read_report

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setDarkMode(this)
        // A missing extra counts as false, so the screen takes the aid/readId path, and the finish
        // button will then post a FinishEvent.
        val isList = intent.getBooleanExtra("isList", false)
        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        //完成
        binding.ivFinish.setOnClickListener {
            setFinish(isList)
        }
        //加载阅读报告数据
        if (isList) {
            // A missing id becomes 0 and is still passed to the view model unchanged.
            val readReportId = intent.getIntExtra("readReportId",0)
            viewModel.getReadReportDetail(readReportId)
        } else {
            val aid = intent.getIntExtra("aid",0)
            val readId = intent.getIntExtra("readId",0)
            viewModel.getReadReport(aid,readId)
        }
        //请求阅读报告数据
        observeState(viewModel.getReadReportData) {
            // The handlers set below are created inside this callback, so each one uses the report
            // from the success that set it.
            onSuccess {
                binding.tvTip.text = it.talkItContent
                binding.tvInteraction.text = "故事互动：${it.interactionNum}次"
                binding.tvTitle.text = "《${it.title}》"
                // The current-session duration is formatted here, and the cumulative duration is
                // formatted the same way in the summary text two lines below.
                binding.tvTime.text = "本次阅读时长：${CommonUtils.formatSeconds(it.thisReadDuration)}"
                binding.tvWordCount.text = "本次阅读量：${it.thisReadWordNum}个字"
                binding.tvContent.text =
                    "小朋友，你已经累计阅读了${CommonUtils.formatSeconds(it.totalReadDuration)}，阅读了${it.totalReadWordNum}个字了，紧跟阅读计划，继续加油哦！！"
                binding.tvTotalArticleNum.text = "小朋友，非常棒，你已经阅读${it.totalArticleNum}个知识了，继续加油哟！"

                val headerView: ImageView = binding.ivHeader
                // The avatar comes from the stored user bean, not from the report, so it shows
                // even if the report holds no user image.
                val headImgUrl = ZKSpUtil.getInstance().userBean.headImgUrl
                Coil.imageLoader(headerView.context).enqueue(
                    ImageRequest.Builder(headerView.context)
                        .data(headImgUrl)
                        .target(headerView)
                        .build()
                )
                //我的朗读音频点击
                binding.clPlayVoice.singleClick { _ ->
                    ExoPlayerManager.playOnline(this@ReadReportActivity, it.userTalkItAudio)
                    // The animated GIF replaces the static icon while the user's recording plays.
                    Glide.with(this@ReadReportActivity).asGif()
                        .load(R.drawable.gif_play_voice)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.ivPlayGif)
                    // The callback is registered after playback starts and puts the static icon
                    // back when playback ends.
                    ExoPlayerManager.setCompletionCallback {
                        binding.ivPlayGif.setImageResource(R.drawable.icon_voice_play)
                    }
                }

                //文章音频播放
                binding.imgAudio.singleClick { _ ->
                    ExoPlayerManager.playOnline(this@ReadReportActivity, it.articleTalkItAudio)
                }

                //分享
                binding.flShare.singleClick { _ ->
                    WxShareDialog(
                        this@ReadReportActivity,
                        it.encryptId,
                        it.cover,
                        it.title,
                        it.totalArticleNum,
                        it.totalReadWordNum
                    ).show()
                }
            }
        }
    }

    /**
     * 非列表进入时发送 FinishEvent，然后关闭页面
     */
    private fun setFinish(isList: Boolean) {
        // The back button calls finish() directly, so this is the only path that can post the
        // event.
        if (!isList) {
            LiveEventBus.get(FinishEvent::class.java).post(FinishEvent())
        }
        finish()
    }

}
