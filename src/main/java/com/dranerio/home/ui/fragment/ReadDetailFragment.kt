/*
 * Plays a reading's narration audio for one ViewPager2 page and highlights each sentence in a
 * RecyclerView as playback reaches its start time. initData reads the bundle arguments and
 * registers a callback on the host activity's pager. The first time this page is selected, audio
 * starts after a delay; on later selections it restarts from the beginning. The callback also
 * loads the cover image and fills the list. Player progress callbacks drive setProgress, which
 * advances the shared `index` counter; rePlay resets that counter and every sentence flag before
 * playing again. Settings arrive over LiveEventBus and are saved in ZKSpUtil, so pages created
 * later read the same values.
 */
package com.dranerio.home.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.thread.PictureThreadUtils
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.getDp
import com.dranerio.common.utils.getScreenHeight
import com.dranerio.common.utils.invisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.visible
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.DetailContent
import com.dranerio.home.bean.SentenceByXF
import com.dranerio.home.databinding.FragmentReadDetailBinding
import com.dranerio.home.event.ReadSettingEvent
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.ui.widget.chipslayoutmanager.ChipsLayoutManager
import com.dranerio.home.utils.BgmExoPlayerManager
import com.dranerio.home.utils.ExoPlayerManager
import com.dranerio.home.utils.isPad

class ReadDetailFragment : ZKBaseFragment<FragmentReadDetailBinding, HomeViewModel>() {

    /**
     * Set by the host; invoked on a short tap on the list and on clicks of clImg and flContent.
     */
    var onSettingClicked: (() -> Unit)? = null

    companion object {
        private const val PARAM = "param"
        private const val INDEX = "index"
        private const val SIZE = "size"
        private const val LEVEL = "level"

        /**
         * Lives in the companion, so every instance shares it; each progress callback overwrites
         * it with the player's duration.
         */
        var currentDuration: Long = 0

        /**
         * `index` is this page's pager position, compared against the selected position; `size` is
         * compared with it to stop automatic page turning.
         */
        fun newInstance(param: DetailContent, index: Int, size: Int, level: Int): ReadDetailFragment {
            val fragment = ReadDetailFragment()
            val args = Bundle()
            args.putSerializable(PARAM, param)
            args.putInt(INDEX, index)
            args.putInt(SIZE, size)
            args.putInt(LEVEL, level)
            fragment.arguments = args
            return fragment
        }
    }

    private var detailContent: DetailContent? = null
    private var sentenceByXFList: List<SentenceByXF>? = null

    /**
     * Position of the next sentence to mark as checked: setProgress advances it and rePlay resets
     * it to 0.
     */
    private var index: Int = 0
    /**
     * Toggled by playSetting and set back to false by rePlay and onResume.
     */
    private var isPause: Boolean = false
    private var setup: BindingAdapter? = null
    private var viewPager: ViewPager2? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Picks between a delayed first start and rePlay when this page is selected.
     */
    private var isFirstTimeVisible = true
    private var viewPagerSize: Int? = 0
    private var viewPagerIndex: Int? = 0
    private var currentLevel: Int? = 0
    /**
     * Kept current by the scroll listener added at the end of initData, so auto-scrolling does not
     * fight a user drag.
     */
    private var isScrollIdle = true

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_read_detail

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        viewPagerIndex = arguments?.getInt(INDEX)
        viewPagerSize = arguments?.getInt(SIZE)
        currentLevel = arguments?.getInt(LEVEL)
        detailContent = arguments?.getSerializable(PARAM) as DetailContent
        if (detailContent == null) return
        // The pager is looked up by id in the host activity, so this fragment must sit in an
        // activity whose layout has that ViewPager2.
        viewPager = mActivity.findViewById<View>(R.id.viewPager) as ViewPager2
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page's callback sees every selection; only the one whose stored position
                // matches reacts.
                if (position == viewPagerIndex) {
                    if (isFirstTimeVisible) {
                        // Stops any player left over from another page, then starts this page's
                        // audio after one second unless the activity is closing.
                        ExoPlayerManager.releasePlayer()
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (mActivity.isFinishing || mActivity.isDestroyed) return@postDelayed
                            startPlay()
                        }, 1000)
                    } else {
                        rePlay()
                    }
                    isFirstTimeVisible = false
                }
            }
        }.also { pageCallback = it })
        sentenceByXFList = detailContent?.sentenceByXFList
        setGif(true)
        binding.ivRePlay.singleClick {
            rePlay()
        }
        val ivCover = binding.ivCover
        val imageLoader = Coil.imageLoader(ivCover.context)
        val request = ImageRequest.Builder(ivCover.context)
            .transformations(ZKCoilRoundCornersTransform(30, 0))
            .data(detailContent?.imgUrl)
            .target(ivCover)
            .build()
        imageLoader.enqueue(request)
        binding.ivPlay.singleClick {
            playSetting()
        }
        setReadSetting()
        setSettingListener()
        // List height is the screen height minus fixed space and the status bar; on a phone that
        // is 314 + 30 dp plus the status bar.
        if (isPad()) {
            binding.mRv.layoutParams.height = getScreenHeight(mActivity) - (560.getDp() + 60.getDp() + ZKStatusBarUtil.getStatusBarHeight(mActivity))
        } else {
            binding.mRv.layoutParams.height = getScreenHeight(mActivity) - (314.getDp() + 30.getDp() + ZKStatusBarUtil.getStatusBarHeight(mActivity))
        }
        binding.mRv.itemAnimator = null
        // frameType 2 uses a plain vertical list with a centred item layout; other frames flow
        // words into rows with ChipsLayoutManager.
        if (isPoetry()) {
            setup = binding.mRv.linear().setup {
                addType<SentenceByXF>(R.layout.item_read_detail_center)
                onBind {
                    setReadDetail()
                }
            }
        } else {
            binding.mRv.layoutManager = getContentLayoutManager(mActivity)
            setup = binding.mRv.setup {
                addType<SentenceByXF>(R.layout.item_read_detail)
                onBind {
                    setReadDetail()
                }
            }
        }
        // Spreads each word's characters with spaces and adds a trailing space, e.g. "abc" becomes
        // "a b c "; the row breaker strips that trailing space. Font size comes from the stored
        // preference, default 1.
        sentenceByXFList?.forEach {
            val originalWord = it.word
            val splitWord = originalWord.chunked(1).joinToString(" ")
            it.word = splitWord + " "
            it.fontSizeType = ZKSpUtil.getInstance().getIntValue("fontSize", 1)
        }
        setup?.models = sentenceByXFList
        binding.mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                isScrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
            }
        })
    }

    /**
     * true shows the animated replay GIF used while playing; false shows the static icon.
     */
    private fun setGif(isGif: Boolean) {
        if (isGif) {
            Glide.with(mActivity)
                .asGif()
                .load(R.drawable.icon_read_details_replay_anim)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivRePlay)
        } else {
            binding.ivRePlay.setImageResource(R.drawable.icon_read_details_replay)
        }
    }

    private fun isPoetry() = detailContent != null && detailContent?.frameType == 2

    /**
     * Pauses or resumes both the narration and background-music players together, then swaps the
     * play icon and replay image to match.
     */
    private fun playSetting() {
        if (isPause) {
            ExoPlayerManager.resume()
            BgmExoPlayerManager.resume()
            binding.ivPlay.setImageResource(R.drawable.icon_read_start_play)
            setGif(true)
        } else {
            ExoPlayerManager.pause()
            BgmExoPlayerManager.pause()
            binding.ivPlay.setImageResource(R.drawable.icon_read_pause_play)
            setGif(false)
        }
        isPause = !isPause
    }

    /**
     * Resets counters and icons at once; the flags are cleared and the list rebound inside the 300
     * ms post, just before playback restarts, so every row redraws uncoloured.
     */
    private fun rePlay() {
        ExoPlayerManager.releasePlayer()
        index = 0
        binding.llFlippingPage.invisible()
        isPause = false
        setGif(true)
        binding.ivPlay.setImageResource(R.drawable.icon_read_start_play)
        Handler(Looper.getMainLooper()).postDelayed({
            if (mActivity.isFinishing || mActivity.isDestroyed) return@postDelayed
            sentenceByXFList?.forEach {
                it.check = false
                it.isHighlighted = false
            }
            setup?.notifyDataSetChanged()
            startPlay()
        }, 300)
    }

    /**
     * Applies the stored speed right after starting, defaulting to index 1 (normal speed).
     */
    private fun startPlay() {
        ExoPlayerManager.playOnline(mActivity, detailContent?.audioUrl)
        speedAdjustment(ZKSpUtil.getInstance().getIntValue("speedAdjustment", 1))
        ExoPlayerManager.setProgressUpdateCallback { currentPosition, duration ->
            currentDuration = duration
            setProgress(currentPosition)
        }
        // On completion, shows the flipping-page hint with its looping animation. It moves the
        // pager on only when the level is 3 and the stored playType is 1.
        ExoPlayerManager.setCompletionCallback {
            binding.llFlippingPage.visible()
            setGif(false)
            startAnimation()
            if (currentLevel != 3) return@setCompletionCallback
            // Auto page turning: move to the next page unless this is the last one
            if (ZKSpUtil.getInstance().getIntValue("playType", 0) == 1) {
                // Stops when the stored size equals this page's stored index; otherwise it selects
                // the next position.
                if (viewPagerSize == viewPagerIndex) return@setCompletionCallback
                viewPager?.currentItem = viewPagerIndex!! + 1
            }
        }
    }
    /**
     * Cancels any running animation and resets the offset, then slides 100 px left over 1.2 s; the
     * end listener calls this method again so the hint repeats.
     */
    fun startAnimation() {
        binding.ivTouch.animate().cancel()
        binding.ivTouch.translationX = 0f
        binding.ivTouch.animate()
            .translationX(-100f)
            .setDuration(1200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startAnimation()
                }
            })
            .start()
    }

    // Highlights the sentence whose start time has been reached and clears the previous one
    private fun setProgress(currentPosition: Long) {
        // Posts to the UI thread so list changes and scrolling happen on the main thread, whatever
        // thread the player calls back on.
        PictureThreadUtils.runOnUiThread {
            sentenceByXFList?.forEach {
                try {
                    // Positions come from the `index` counter, not from the item being iterated,
                    // so sentences must be ordered by wb. Example: wb 0, 1500, 3000 at position
                    // 1600 checks row 0, then checks row 1 and unchecks row 0, leaving index at 2.
                    if (it.wb <= currentPosition && !it.isHighlighted) {
                        it.isHighlighted = true
                        sentenceByXFList?.get(index)?.check = true
                        setup?.notifyItemChanged(index)
                        if (index > 0) {
                            sentenceByXFList?.get(index - 1)?.check = false
                            setup?.notifyItemChanged(index - 1)
                        }
                        if (isScrollIdle) {
                            binding.mRv.smoothScrollToPosition(index)
                        }
                        index++
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * The checked sentence is drawn orange and the others black. Font types 0, 1 and 2 give 16, 20
     * and 24 dp text with rows twice that high; any other value leaves the size unchanged.
     */
    private fun BindingAdapter.BindingViewHolder.setReadDetail() {
        val sentence = getModel<SentenceByXF>()
        val tv: TextView = findView(R.id.tvContent)
        tv.text = sentence.word
        if (sentence.check) {
            tv.setTextColor(resources.getColor(R.color.color_FFFF7F2D))
        } else {
            tv.setTextColor(resources.getColor(R.color.black))
        }
        when (sentence.fontSizeType) {
            0 -> setTextViewProperties(tv, 16f, 32)
            1 -> setTextViewProperties(tv, 20f, 40)
            2 -> setTextViewProperties(tv, 24f, 48)
        }
    }
    /**
     * Uses dip, not sp, so the text does not follow the system font scale.
     */
    private fun setTextViewProperties(textView: TextView, textSizeInDp: Float, heightInDp: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeInDp)
        val layoutParams = textView.layoutParams
        layoutParams.height = heightInDp.getDp()
        textView.layoutParams = layoutParams
    }

    private fun setReadSetting() {
        // Returns false so the list still scrolls. A press and release within 5 px on both axes
        // counts as a tap that opens the settings.
        binding.mRv.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.x
                downY = motionEvent.y
            }
            if (motionEvent.action == MotionEvent.ACTION_UP && view.id != 0) {
                if (Math.abs(downX - motionEvent.x) <= 5 && Math.abs(downY - motionEvent.y) <= 5) {
                    onSettingClicked?.invoke()
                }
            }
            false
        }
        binding.clImg .setOnClickListener {
            onSettingClicked?.invoke()
        }
        binding.flContent.setOnClickListener {
            onSettingClicked?.invoke()
        }
    }
    private fun setSettingListener() {
        // Bound to this fragment's lifecycle. Type 1 stores the page-turning mode, 2 stores and
        // applies the speed, and 3 changes the font size; other types are ignored.
        LiveEventBus.get(ReadSettingEvent::class.java).observe(this) {
            when (it.type) {
                1 -> pageTurningMode(it)
                2 -> {
                    ZKSpUtil.getInstance().setIntValue("speedAdjustment",it.index)
                    speedAdjustment(it.index)
                }

                3 -> fontSizeSet(it)
            }
        }
    }

    /**
     * Saves the choice, updates every sentence and rebinds all rows, since each row reads
     * fontSizeType when it binds.
     */
    private fun fontSizeSet(event: ReadSettingEvent) {
        ZKSpUtil.getInstance().setIntValue("fontSize",event.index)
        sentenceByXFList?.forEach { sentence ->
            sentence.fontSizeType = event.index
        }
        setup?.notifyDataSetChanged()
    }

    /**
     * 0 gives 0.75x, 1 gives 1x and 2 gives 1.25x; any other value falls back to 1x.
     */
    private fun speedAdjustment(index: Int) {

        when (index) {
            0 -> ExoPlayerManager.setPlaybackSpeed(0.75f)
            1 -> ExoPlayerManager.setPlaybackSpeed(1f)
            2 -> ExoPlayerManager.setPlaybackSpeed(1.25f)
            else -> {
                ExoPlayerManager.setPlaybackSpeed(1f)
            }
        }

    }

    override fun onDestroyView() {
        // The activity's pager outlives this page's view; initData registers again on a new view.
        pageCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        super.onDestroyView()
    }

    /**
     * Read by the completion callback in startPlay, where 1 turns on automatic page turning.
     */
    private fun pageTurningMode(event: ReadSettingEvent) {
        ZKSpUtil.getInstance().setIntValue("playType",event.index)
    }

    /**
     * Flows word items into rows of at most 20 on a pad or 15 otherwise, starting a new row after
     * a word that ends in a newline.
     */
    private fun getContentLayoutManager(context: Context): ChipsLayoutManager {
        return ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(true)
            .setMaxViewsInRow(if (isPad()) 20 else 15)
            .setRowBreaker {
                //控制换行
                // Each word ends with the space that initData adds after its last character.
                sentenceByXFList?.get(it)?.word?.removeSuffix(" ")?.endsWith("\n") == true
            }
            .setOrientation(1)
            .setRowStrategy(1)
            .withLastRow(true)
            .build()
    }

    /**
     * Resets only the pause flag and icons to the playing state; the players themselves are not
     * touched here.
     */
    override fun onResume() {
        super.onResume()
        isPause = false
        binding.ivPlay.setImageResource(R.drawable.icon_read_start_play)
        setGif(true)
    }
}
