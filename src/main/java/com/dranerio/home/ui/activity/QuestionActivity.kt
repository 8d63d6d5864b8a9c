/*
 * Shows an article's questions as pages of a pager while counting seconds spent on screen and
 * option taps per question. A successful article-detail load builds one fragment and one zero tap
 * counter per question. Finishing records the duration and the comma-joined counts through the
 * view model, and a successful record closes this screen and opens TalkActivity with the same aid.
 * A once-a-second Handler task keeps the duration and pauses between onStop and onResume.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ReadDetailBean
import com.dranerio.home.databinding.ActivityQuestionBinding
import com.dranerio.home.ui.adapter.SQFragmentStateAdapter
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.fragment.QuestionFragment
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.ExoPlayerManager

class QuestionActivity : ZKBaseActivity<ActivityQuestionBinding, HomeViewModel>() {
    var readDetailBean: ReadDetailBean? = null
    val timeHandler = Handler()
    var readDuration = 0
    private var isPause: Boolean = false
    /**
     * Reposts itself every 1000 ms as long as it is posted. While paused it still ticks but skips
     * the increment, so readDuration counts only visible seconds: 30 s visible, 10 s stopped, then
     * 5 s visible gives 35.
     */
    private val timeRunnable = object : Runnable {
        override fun run() {
            if (isPause) {
                // 如果暂停，则不计时，继续延迟
                timeHandler.postDelayed(this, 1000)
                return
            }
            readDuration++
            // 执行下一次计时
            timeHandler.postDelayed(this, 1000)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_question

    override fun initVariableId(): Int = BR.viewModel
    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, binding.tvTitle)
        ZKStatusBarUtil.setDarkMode(this)
        binding.ivBack.setOnClickListener { onBackPressed() }
        // aid falls back to 0 when the intent lacks it. The same value is used for the detail
        // request, the read record and the TalkActivity extra.
        val aid = intent.getIntExtra("aid", 0)
        viewModel.getArticleDetail(aid)

        observeState(this, viewModel.articleDetailData) {
            onSuccess {
                readDetailBean = it
                // fragments and fragmentClicksList are appended together, so a question's index is
                // its slot in both lists and the index each fragment reports.
                it.questionList.forEachIndexed { index, question ->
                    val fragment = QuestionFragment.newInstance(question, index)
                    // 添加到fragment列表
                    fragments.add(fragment)
                    // 添加点击数列表
                    fragmentClicksList.add(0)
                    // 监听选项点击
                    fragment.onAnswerSelectedClicked = { index ->
                        fragmentClicksList[index]++
                    }
                    // 监听完成事件
                    fragment.onFinishClicked = {
                        val errorQuestion = fragmentClicksList.joinToString(",")
                        viewModel.recodingReadInfo(aid, readDuration, 2, it.readId, errorQuestion, playType = ZKSpUtil.getInstance().getIntValue("playType", 0))
                    }
                }
                val adapter = SQFragmentStateAdapter(this@QuestionActivity, fragments)
                // Keeps every question page alive so answers chosen on earlier pages are not lost
                // when moving between them. ViewPager2 takes no limit below 1, as for no questions.
                binding.viewPager.offscreenPageLimit = maxOf(1, it.questionList.size)
                binding.viewPager.adapter = adapter
            }
        }

        // 取消vp2左右滑动
        binding.viewPager.isUserInputEnabled = false

        // Pages change only from code, because swiping is turned off. The position is 0-based, so
        // position 2 of 5 questions shows "3 / 5" and a bar at 3 of 5.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 检查 readDetailBean 是否为 null 或 questionList 是否为空
                if (readDetailBean == null) return

                val questions = readDetailBean?.questionList
                if (questions.isNullOrEmpty()) return

                // 更新当前页码与总页数并设置进度条
                val currentPage = position + 1
                val totalPage = readDetailBean?.questionList?.size ?: 0
                binding.tvProgress.text = "$currentPage / $totalPage"
                binding.progressBar.max = totalPage
                binding.progressBar.progress = currentPage
            }
        })

        // Leaving forward happens only after the read record succeeds. finish is called first, and
        // the new screen then starts carrying the aid captured above.
        observeState(this, viewModel.recodingReadInfoData) {
            onSuccess {
                mActivity.finish()
                startActivity(Intent(mActivity, TalkActivity::class.java).putExtra("aid", aid))
            }
        }

        // 使用Handler来定时
        timeHandler.postDelayed(timeRunnable, 1000) // 启动定时任务

    }

    /**
     * Only the pause flag is set here, so the one-second loop keeps running in the background
     * while the screen is hidden. Keep-screen-on is held only between onResume and onStop.
     */
    override fun onStop() {
        super.onStop()
        isPause = true
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Removing the runnable ends its self-reposting loop. Otherwise it would keep posting itself
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeHandler.removeCallbacks(timeRunnable) // 退出页面时移除定时任务
        ExoPlayerManager.releasePlayer()
    }

    /**
     * super is not called, so back alone never leaves. Only the dialog's confirm action calls
     * finish, and cancel does nothing.
     */
    override fun onBackPressed() {
        ExoPlayerManager.removeCompletionCallback()
        ExoPlayerManager.playOnline(this@QuestionActivity, "not_finish_exit", true)
        CommonDialog(this@QuestionActivity, "还没有完成该环节，确认要离开吗？", "确定", "取消", {
            finish()
        }, {
        }).show()
    }

    private val fragments = mutableListOf<Fragment>()
    /**
     * Each entry is the tap count for the question at that index, and these entries are sent
     * joined, for example "1,0,3".
     */
    var fragmentClicksList: MutableList<Int> = mutableListOf()

}
