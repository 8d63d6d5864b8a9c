/*
 * Shows a paged set of challenge questions for the role given in the launching Intent. In history
 * mode it loads the record summary and lets the user swipe; otherwise it loads the question list
 * and turns swiping off. Either success result replaces finalList and builds one ChallengeFragment
 * per question into the ViewPager2. While the screen is not stopped, it counts seconds in
 * readDuration and keeps the screen on. A ChallengeFinishEvent closes the screen, and a back press
 * asks for confirmation unless in history mode.
 */
package com.dranerio.home.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.invisible
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ChallengeBean
import com.dranerio.home.databinding.ActivityChallengeBinding
import com.dranerio.home.event.ChallengeFinishEvent
import com.dranerio.home.ui.adapter.SQFragmentStateAdapter
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.fragment.ChallengeFragment
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.ExoPlayerManager

class ChallengeActivity : ZKBaseActivity<ActivityChallengeBinding, HomeViewModel>() {

    /**
     * These fields are static, so every instance shares them and other classes can read them
     * without one; initData and the observers overwrite them.
     */
    companion object {
        var finalList: List<ChallengeBean> = emptyList()
        var role: String = "孩子"
        var isInteraction: Boolean = false
        var isLook: Boolean = false
    }

    private var isPause = false
    var readDuration = 0 //阅读时长
    val timeHandler = Handler()
    /**
     * Once started, this runnable posts itself again every second. While paused it skips the count
     * but keeps posting, so counting resumes without a new post: after 10 running seconds and 3
     * stopped, readDuration is still 10.
     */
    private val timeRunnable = object : Runnable {
        override fun run() {
            if (isPause) {
                // 暂停计时
                timeHandler.postDelayed(this, 1000)
                return
            }
            readDuration++
            timeHandler.postDelayed(this, 1000)
        }
    }

    private val fragments = ArrayList<Fragment>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_challenge
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, binding.tvTitle)
        ZKStatusBarUtil.setDarkMode(this)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // A missing extra gives null, which toString turns into the text "null". That value
        // matches neither role check.
        role = intent.getStringExtra("role").toString()
        isInteraction = intent.getBooleanExtra("isInteraction", false)//是否来自互动过程
        isLook = intent.getBooleanExtra("isLook", false)                  //是否来自历史记录
        // This must follow the role assignment above, because setParentUI reads role.
        setParentUI()
        if (isLook) {
            viewModel.getRecordChallengeSummary(role)
            binding.viewPager.isUserInputEnabled = true
            binding.tvTitle.text = "题目合集"
        } else {
            viewModel.getChallengeQuestionList(role)
            binding.viewPager.isUserInputEnabled = false
        }
        //设置列表
        observeState(viewModel.challengeData) {
            // Each success replaces the shared finalList before it builds the pages.
            onSuccess { data ->
                finalList = data
                setViewPagerFragment(finalList)
            }
        }
        observeState(viewModel.challengeReportData) {
            onSuccess { data ->
                //来自历史记录，加载孩子和家长的全部答题列表
                finalList = if (isLook) {
                    data.childQuestionList + data.parentQuestionList
                } else {//非历史记录，按角色加载对应答题列表
                    // Only "家长" selects the parent list; any other role, including "null", gets
                    // the child list.
                    if (role == "家长") {
                        data.parentQuestionList
                    } else {
                        data.childQuestionList
                    }
                }
                setViewPagerFragment(finalList)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This is 0 while no adapter is set.
                val adapterCount = binding.viewPager.adapter?.itemCount ?: 0
                // The position is 0-based, so position 2 of 5 pages shows "3" and "/5".
                binding.tvProgress.text = (position + 1).toString()
                binding.tvProgressCount.text = "/$adapterCount"
                binding.progressBar.invisible()
            }
        })

        //页面计时
        timeHandler.postDelayed(timeRunnable, 1000)

        // The observer is tied to this activity's lifecycle.
        LiveEventBus.get(ChallengeFinishEvent::class.java).observe(this) {
            //关闭Activity
            finish()
        }
    }

    /**
     * 设置ViewPager的页面
     */
    fun setViewPagerFragment(list: List<ChallengeBean>) {
        // The index is passed with each question so the fragment knows its place in the list.
        for (item in list.withIndex()) {
            val fragment = ChallengeFragment.newInstance(
                item.value.questionContentObj,
                item.index,
                item.value.articleTitle
            )
            fragments.add(fragment)
        }
        val adapter = SQFragmentStateAdapter(this, fragments)
        // Keeps every question page alive so its state survives paging away and back.
        // ViewPager2 takes no limit below 1, as for an empty list.
        binding.viewPager.offscreenPageLimit = maxOf(1, list.size)
        binding.viewPager.adapter = adapter
    }

    /**
     * 家长页面修改
     */
    private fun setParentUI() {
        // Only the exact text "孩子" keeps the default look; every other value, including "家长", gets
        // the parent background and colours.
        if (role == "孩子") return
        binding.ivBg.setImageResource(R.drawable.ic_home_top_bg_parent)
        binding.tvProgress.setTextColor(Color.parseColor("#FC960F"))
        binding.progressBar.progressDrawable =
            ContextCompat.getDrawable(mActivity, R.drawable.progressbar_bg_parent)
    }

    override fun onStop() {
        super.onStop()
        // Pausing starts in onStop but ends in onResume, so a paused but still visible screen
        // keeps counting.
        isPause = true
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops the runnable from posting itself after destroy.
        timeHandler.removeCallbacks(timeRunnable)
        ExoPlayerManager.releasePlayer()
    }

    /**
     * 解释（还没完成该环节，\n离开后答题进度会消失哦）重写onBackPressed
     */
    override fun onBackPressed() {
        // History mode exits straight away, with no prompt sound and no dialog.
        if (isLook) {
            finish()
            return
        }
        // Any completion callback is cleared before the exit prompt clip plays.
        ExoPlayerManager.removeCompletionCallback()
        ExoPlayerManager.playOnline(this, "not_finish_exit", true)

        // super.onBackPressed is never called, so leaving happens only through the confirm action;
        // the other button leaves the screen open.
        CommonDialog(
            this,
            "还没有完成该环节，\n离开后答题进度会消失哦？",
            "确定退出",
            "继续答题",
            {
                finish()
            },
            {
                //继续答题，不做操作
            }
        ).show()
    }
}
