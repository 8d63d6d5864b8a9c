/*
 * Shows an article as a swipeable reader and reports reading time for it. initData fetches the
 * article by the "aid" extra, builds one ReadDetailFragment per content item into a ViewPager2,
 * and updates the progress label and bar on each page change. A handler adds one to readDuration
 * every second while not paused. recodingReadInfo sends that count, capped, to the view model; the
 * response stores readId for later calls and, after a last-page record, opens QuestionActivity. A
 * settings overlay opened from the fragments hides itself after five seconds without interaction.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.gone
import com.dranerio.common.utils.isVisible
import com.dranerio.common.utils.toast
import com.dranerio.common.utils.visible
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ReadDetailBean
import com.dranerio.home.databinding.ActivityReadDetailBinding
import com.dranerio.home.ui.adapter.SQFragmentStateAdapter
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.dialog.ProgressDialog
import com.dranerio.home.ui.dialog.SingleDialog
import com.dranerio.home.ui.fragment.ReadDetailFragment
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.BgmExoPlayerManager
import com.dranerio.home.utils.ExoPlayerManager

class ReadDetailActivity :
    ZKBaseActivity<ActivityReadDetailBinding, HomeViewModel>() {


    /**
     * Stays null until the article loads; both page callbacks return early until then.
     */
    var readDetailBean: ReadDetailBean? = null
    /**
     * Seconds counted since the last report; recodingReadInfo caps it and resets it to zero after
     * sending.
     */
    var readDuration: Int = 0
    var viewPagerIndex: Int = 0
    /**
     * Cleared on every page selection and set on the first idle state at the last page, so only a
     * later idle with no page change, such as a drag past the end, counts as finishing.
     */
    var isLastPageSwiped: Boolean = false
    /**
     * Set in onStop and cleared in onResume; while true the timer keeps rescheduling but stops
     * counting.
     */
    private var isPause = false
    /**
     * Remembers whether the latest record call was the final one, so the record response knows
     * whether to leave for the questions.
     */
    var myIsLastPage = false

    //刷新时间Handler
    val timeHandler = Handler()
    /**
     * Reschedules itself on every run, paused or not, so the loop lasts from initData until
     * onDestroy removes it.
     */
    private val timeRunnable = object : Runnable {
        override fun run() {
            if (isPause) {
                timeHandler.postDelayed(this, 1000)
                return
            }
            readDuration++
            timeHandler.postDelayed(this, 1000)
        }
    }

    //设置布局自动隐藏
    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideRunnable: Runnable = Runnable { hideFloatingView() }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_read_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    internal var aid: Int = 0
    override fun initData() {
        // Falls back to 0 when the extra is missing, and the same id is used in every record call.
        aid = intent.getIntExtra("aid", 0)
        viewModel.getArticleDetail(aid)
        // Stays open until one second after the pages are built, when the success handler
        // dismisses it.
        val dialog = ProgressDialog(this, "正在加载...")
        dialog.show()
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        ZKStatusBarUtil.setDarkMode(this)
        // Routes through onBackPressed, so the header button shows the same leave-confirmation
        // dialog.
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { onBackPressed() }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewPagerIndex = position
                isLastPageSwiped = false

                if (readDetailBean == null) {
                    return
                }
                // 确保 contentList 不为空
                if (readDetailBean?.contentList.isNullOrEmpty()) {
                    return
                }
                val total = readDetailBean?.contentList?.size ?: 0
                // Position is zero-based, so position 2 of 5 items shows "3 / 5" and fills the bar
                // to 3 of 5.
                binding.tvProgress.text = "${position + 1} / $total"
                binding.progressBar.max = total
                binding.progressBar.progress = position + 1
                // Every page selection reports the seconds gathered on the previous page.
                recodingReadInfo()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (readDetailBean == null) {
                        return
                    }
                    // 确保 contentList 不为空
                    if (readDetailBean?.contentList.isNullOrEmpty()) {
                        return
                    }
                    //是否到最后一页
                    val isLastPage =
                        readDetailBean?.contentList?.size == viewPagerIndex + 1
                    // With 5 items this is true when viewPagerIndex is 4.
                    if (isLastPage) {
                        //只有再左滑一次才算真的到最后一页
                        if (isLastPageSwiped) {
                            SingleDialog(
                                this@ReadDetailActivity,
                                "恭喜～～\n已完成本环节的内容"
                            ) {
                                // 记录最后一页的阅读信息
                                recodingReadInfo(true)
                            }.show()
                        }
                        // Set even after the dialog shows, so each further drag at the end shows
                        // it again.
                        isLastPageSwiped = true
                    }
                }
            }
        })
        observeState(this, viewModel.articleDetailData) {
            this.onSuccess {
                readDetailBean = it
                findViewById<TextView>(R.id.title).text = readDetailBean?.title
                it.contentList.forEachIndexed { index, contentBean ->
                    val fragment = ReadDetailFragment.newInstance(
                        contentBean,
                        index,
                        it.contentList.size,
                        it.level
                    )
                    // Lets a tap inside any page open or close the shared settings overlay.
                    fragment.onSettingClicked = {
                        showSettingLayout()
                    }
                    fragments.add(fragment)
                }
                val adapter = SQFragmentStateAdapter(this@ReadDetailActivity, fragments)
                //设置ViewPager
                // ViewPager2 takes no limit below 1, as for no content.
                binding.viewPager.offscreenPageLimit = maxOf(1, fragments.size)
                binding.viewPager.adapter = adapter

                // 在主线程中关闭对话框
                val mHandler = Handler(Looper.getMainLooper())
                // The delay can outlast the activity, so the dismiss and background music run only
                // while it is still alive.
                mHandler.postDelayed({
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        dialog.dismiss()
                        //exo播放背景音乐
                        BgmExoPlayerManager.playOnline(mActivity, it.bgmUrl)
                    }
                }, 1000);
            }
        }
        timeHandler.postDelayed(timeRunnable, 1000)
        //进入时记录阅读信息
        viewModel.recodingReadInfo(aid,0, 0)
        observeState(this, viewModel.recodingReadInfoData) {
            this.onSuccess {
                readId = it.readId
                // Only a record sent by recodingReadInfo(true) leaves the reader, replacing this
                // activity with QuestionActivity for the same aid.
                if (myIsLastPage) {
                    mActivity.finish()
                    startActivity(
                        Intent(
                            mActivity,
                            QuestionActivity::class.java
                        ).putExtra("aid", aid)
                    )
                }
            }
        }
    }

    internal fun showSettingLayout() {
        //点击布局展示设置滑出布局
        with(binding) {
            // A second tap while the overlay shows closes it.
            if (readSettingView.isVisible) {
                readSettingView.gone()
                return@with
            }
            resetTimer()
            // Any change restarts the hide countdown; a change of type 1 also closes the overlay
            // at once.
            readSettingView.onSettingClicked = {
                resetTimer()
                if (it == 1) {
                    hideFloatingView()
                }
                toast("切换成功")
            }
            includeReadSetting.llMainSetting.isVisible = !includeReadSetting.llMainSetting.isVisible

            val that = this@ReadDetailActivity
            // Listeners are set again on each opening; the new ones replace the old with the same
            // behaviour.
            includeReadSetting.llPageMode.setOnClickListener {
                handleSettingItemClick(that, this@with, 1)
            }
            includeReadSetting.llSpeedMode.setOnClickListener {
                handleSettingItemClick(that, this@with, 2)
            }
            includeReadSetting.llSizeMode.setOnClickListener {
                handleSettingItemClick(that, this@with, 3)
            }
            //拦截点击事件，避免穿透
            readSettingView.setOnClickListener {
            }
        }
    }

    private fun handleSettingItemClick(
        that: ReadDetailActivity,
        binding: ActivityReadDetailBinding,
        type: Int
    ) {
        that.resetTimer()
        if (type == 1) {
            // Page mode, type 1, opens only at level 3; other modes open at any level.
            if (that.readDetailBean?.level != 3) {
                toast("必须完整阅读当前故事后才可开启自动翻页模式")
                return
            }
        }
        with(binding) {
            includeReadSetting.llMainSetting.gone()
            readSettingView.visible()
            binding.readSettingView.setShowType(type)
        }
    }

    private fun resetTimer() {
        // Removing first leaves at most one pending hide, so each interaction restarts a full
        // five-second window.
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, 5000)
    }

    private fun hideFloatingView() {
        with(binding) {
            readSettingView.gone()
            includeReadSetting.llMainSetting.gone()
        }
    }

    internal fun recodingReadInfo(
        isLastPage: Boolean = false,
    ) {
        myIsLastPage = isLastPage
        // The cap is twice ReadDetailFragment.currentDuration divided by 1000; for example 30000
        // gives 60, so 75 counted seconds are sent as 60.
        var maxDuration = (ReadDetailFragment.currentDuration / 1000 * 2).toInt()
        // When the cap is zero or below, nothing is sent and readDuration keeps growing until a
        // later call, and a last-page call then opens no questions.
        if (maxDuration > 0) {
            if (readDuration > maxDuration) {
                readDuration = maxDuration
            }
            viewModel.recodingReadInfo(
                aid,
                readDuration,
                if (isLastPage) 1 else 0,
                readId,
                playType = if (readDetailBean?.level == 3) ZKSpUtil.getInstance()
                    .getIntValue("playType", 0) else 0
            )
            readDuration = 0
        }
    }

    /**
     * Stays -1 until the first record response arrives.
     */
    var readId = -1
    internal val fragments = mutableListOf<Fragment>()
    override fun onDestroy() {
        super.onDestroy()
        ExoPlayerManager.releasePlayer()
        BgmExoPlayerManager.releasePlayer()
        // Stops the counting loop, which otherwise reschedules itself forever.
        timeHandler.removeCallbacks(timeRunnable)
        hideHandler.removeCallbacks(hideRunnable)
    }

    override fun onStop() {
        super.onStop()
        // Lets the screen sleep again and pauses both players along with the counter.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPause = true
        ExoPlayerManager.pause()
        BgmExoPlayerManager.pause();
    }

    override fun onResume() {
        super.onResume()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isPause = false
        ExoPlayerManager.resume()
        BgmExoPlayerManager.resume();

    }

    override fun onBackPressed() {
        // Plays the "not_finish_exit" clip only when the main player is idle, so it doesn't cut
        // off audio already playing.
        if (!ExoPlayerManager.isPlaying()) {
            ExoPlayerManager.playOnline(mActivity, "not_finish_exit", true);
        }
        // Never calls the default back behaviour, so leaving only happens through the confirm
        // action; the cancel action does nothing.
        CommonDialog(
            this@ReadDetailActivity,
            "还没有完成该环节，确认要离开吗？",
            "确定退出",
            "继续阅读",
            {
                finish()
            },
            {

            }).show()
    }
}
