/*
 * Shows one quiz question page inside the activity's ViewPager2: the question text, a rounded
 * cover image and a list of answer rows that each play their own audio clip. initData reads the
 * Question from the arguments, marks which answers are correct, binds the rows, and registers a
 * page callback. One second after this page is selected, that callback plays the question audio
 * and then every answer audio in turn. All playback goes through ExoPlayerManager, whose
 * completion callback is cleared and replaced on each play path. The isPlaying flags on the answer
 * list decide which horn icon each row shows after notifyDataSetChanged. Choosing the correct
 * answer blocks touches and, four seconds later, moves the pager to the next page or shows the
 * finish dialog.
 */
package com.dranerio.home.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.gone
import com.dranerio.common.utils.invisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.visible
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.AnswerAudio
import com.dranerio.home.bean.Question
import com.dranerio.home.databinding.FragmentQuestionBinding
import com.dranerio.home.ui.dialog.SingleDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.ExoPlayerManager

/**
 * Expects the hosting activity to contain a ViewPager2 with id viewPager, which this fragment
 * looks up directly on the activity.
 */
class QuestionFragment :
    ZKBaseFragment<FragmentQuestionBinding, HomeViewModel>() {
    companion object {
        private const val PARAM = "param"
        private const val INDEX = "index"
        /**
         * Stores the question as a Serializable along with the page position; that position is
         * later compared with the pager's selected page to decide when this page autoplays.
         */
        fun newInstance(param: Question?, index: Int): QuestionFragment {
            val fragment = QuestionFragment()
            val args = Bundle()
            args.putSerializable(PARAM, param)
            args.putInt(INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Answer rows taken from the question; their leftIcon, isCorrect and isPlaying fields are
     * changed in place and then rendered by the adapter.
     */
    var answerAudioList: MutableList<AnswerAudio>? = null
    /**
     * Called with this page's index, not the row position, when an answer row that is not yet
     * revealed is tapped.
     */
    var onAnswerSelectedClicked: ((index: Int) -> Unit)? = null
    /**
     * Invoked from the finish dialog after the last page is answered correctly.
     */
    var onFinishClicked: (() -> Unit)? = null
    /**
     * Adapter built in initData; until then the safe calls in the helpers do nothing.
     */
    var setup: BindingAdapter? = null
    /**
     * Kept so onDestroyView can unregister the same callback instance.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_question

    override fun initVariableId(): Int = BR.viewModel
    override fun initData() {
        val question = arguments?.getSerializable(PARAM) as? Question
        // Without a question, nothing is bound and no page callback is registered.
        if (question == null) {
            return
        }
        answerAudioList = question.answerList
        // getInt returns 0 when the key is absent, so index 0 is the default either way.
        val index = arguments?.getInt(INDEX) ?: 0
        val viewPager = mActivity.findViewById<ViewPager2>(R.id.viewPager)
        binding.tvQuestion.text = question.question
        val ivCover = binding.ivCover
        val imageLoader = Coil.imageLoader(ivCover.context)
        val request = ImageRequest.Builder(ivCover.context)
            .transformations(ZKCoilRoundCornersTransform(30, 0))
            .data(question.questionImg)
            .target(ivCover)
            .build()
        imageLoader.enqueue(request)
        // 拦截全部触摸事件
        binding.flBlockClick.setOnClickListener {
        }
        // Both the static horn and its animated twin replay the question audio, so a tap works in
        // either display state.
        binding.ivQuestionHorn.singleClick{
            questTitleClick(question)
        }
        binding.ivQuestionHornGif.singleClick{
            questTitleClick(question)
        }
        val imgs = listOf(
            R.drawable.icon_question_item_1,
            R.drawable.icon_question_item_2,
            R.drawable.icon_question_item_3
        )
        // Assigns one of three left icons by position, so the list must hold at most three
        // answers. isCorrect compares the answer text with correctAnswer, so two answers with
        // identical text would both count as correct.
        answerAudioList?.forEachIndexed { i, answerAudio ->
            answerAudio.leftIcon = imgs[i]
            answerAudio.isCorrect = answerAudio.answer == question.correctAnswer
        }
        Glide.with(mActivity).asGif().load(R.drawable.gif_play_question)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivQuestionHornGif)
        setup = binding.mRv
            .linear().setup {
                addType<AnswerAudio>(R.layout.item_question_select)
                onBind {
                    val item = getModel<AnswerAudio>()
                    val tvItemAnswer = findView<TextView>(R.id.tvItemAnswer)
                    val tvLine = findView<TextView>(R.id.tvLine)
                    val ivRightIcon = findView<ImageView>(R.id.ivRightIcon)
                    val ivLeftIcon = findView<ImageView>(R.id.ivLeftIcon)
                    val clItem = findView<ConstraintLayout>(R.id.clItem)
                    val ivItemHornGif = findView<ImageView>(R.id.ivItemHornGif)
                    val ivItemHorn = findView<ImageView>(R.id.ivItemHorn)
                    ivLeftIcon.setImageResource(item.leftIcon)
                    tvItemAnswer.text = item.answer
                    ivRightIcon.setImageResource(
                        if (item.isCorrect) R.drawable.icon_item_question_right
                        else R.drawable.icon_item_question_error
                    )
                    Glide.with(mActivity).asGif().load(R.drawable.gif_play_question)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivItemHornGif)
                    // isPlaying picks which of the two row horn views is shown; the other becomes
                    // invisible rather than gone, so the row keeps its layout.
                    if (item.isPlaying){
                        ivItemHornGif.visible()
                        ivItemHorn.invisible()
                    }else{
                        ivItemHornGif.invisible()
                        ivItemHorn.visible()
                    }
                    ivItemHorn.singleClick {
                        // layoutPosition is passed as the row index that clickHorn marks as
                        // playing.
                        clickHorn(ivItemHornGif,ivItemHorn,item,layoutPosition)
                    }
                    ivItemHornGif.singleClick {
                        clickHorn(ivItemHornGif,ivItemHorn,item,layoutPosition)
                    }
                    clItem.singleClick {
                        // The right icon becomes visible only on selection, so a row that is
                        // already revealed ignores further taps.
                        if (ivRightIcon.isVisible) {
                            return@singleClick
                        }
                        onAnswerSelectedClicked?.invoke(index)
                        tvItemAnswer.setTextColor(ContextCompat.getColor(mActivity,R.color.white))
                        clItem.setBackgroundResource(R.drawable.shape_question_item_select)
                        ivLeftIcon.gone()
                        tvLine.visible()
                        ivRightIcon.visible()
                        // Re-anchors the answer text between the parent start and the divider that
                        // replaces the left icon.
                        tvItemAnswer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            endToStart = R.id.tvLine
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                        }
                        tvItemAnswer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            startToEnd = ConstraintLayout.LayoutParams.UNSET
                        }
                        // A correct pick shows the blocker so no other row or horn can be tapped,
                        // and page autoplay is also skipped while the blocker is visible.
                        if (item.isCorrect){
                            binding.flBlockClick.visible()
                            ExoPlayerManager.playOnline(mActivity,"select_correct", true)
                            // The success clip chains into the question_correct clip once; the
                            // callback removes itself first.
                            ExoPlayerManager.setCompletionCallback {
                                ExoPlayerManager.removeCompletionCallback()
                                ExoPlayerManager.playOnline(mActivity,"question_correct", true)
                            }
                            // After 4000 ms the pager advances if another page exists. With 5
                            // pages and currentItem 3, the check 5 > 4 passes and the pager moves
                            // to page 4. On page 4, 5 > 5 fails and the finish dialog opens
                            // instead. The finishing/destroyed check stops this from touching an
                            // activity that is gone.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (mActivity.isFinishing ||
                                    mActivity.isDestroyed) {
                                    return@postDelayed
                                }
                                if (viewPager?.adapter?.itemCount?:0 > viewPager.currentItem + 1){
                                    viewPager.currentItem = viewPager.currentItem + 1
                                }else{
                                    SingleDialog(mActivity,"恭喜～～\n已完成本环节的内容",false){
                                        onFinishClicked?.invoke()
                                    }.show()
                                }
                            }, 4000)
                        }else{
                            // A wrong pick clears the completion callback before the error clip
                            // plays; the row stays revealed and the other rows remain tappable.
                            ExoPlayerManager.removeCompletionCallback()
                            ExoPlayerManager.playOnline(mActivity,"select_incorrect", true)
                        }
                        // 重置播放状态
                        stopPlayGif()
                        // Any answer tap stops the question horn animation and clears every row's
                        // playing flag before rebinding.
                        answerAudioList?.forEachIndexed { i, answerAudio -> answerAudio.isPlaying = false }
                        setup?.notifyDataSetChanged()
                    }
                }
            }
        setup?.models = answerAudioList
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the page whose index matches the newly selected position autoplays, and it
                // waits one second first.
                if (position == index) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (mActivity.isFinishing || mActivity.isDestroyed
                            || answerAudioList == null
                        ) {
                            return@postDelayed
                        }
                        // Skips autoplay once the correct answer has been chosen on this page.
                        if (binding.flBlockClick.isVisible) {
                            return@postDelayed
                        }
                        // Builds the playlist with the question audio first, then each answer's
                        // audio in row order.
                        val audioList = answerAudioList!!.map { it.audio }.toMutableList()
                        audioList.add(0, question.questionAudio)
                        playAudioListSequentially(mActivity, audioList)
                        startPlayGif()
                    }, 1000)
                }
            }
        }.also { pageCallback = it })
    }

    override fun onDestroyView() {
        // The activity's pager outlives this page's view; initData registers again on a new view.
        pageCallback?.let { mActivity.findViewById<ViewPager2>(R.id.viewPager)?.unregisterOnPageChangeCallback(it) }
        super.onDestroyView()
    }

    /**
     * Plays the question audio with the question horn animating, clears every row's playing flag,
     * and stops the animation when the clip completes.
     */
    private fun questTitleClick(question: Question?) {
        binding.ivQuestionHornGif.visible()
        binding.ivQuestionHorn.invisible()
        ExoPlayerManager.removeCompletionCallback()
        ExoPlayerManager.playOnline(mActivity,question?.questionAudio)
        ExoPlayerManager.setCompletionCallback {
            stopPlayGif()
        }
        answerAudioList?.forEachIndexed { i, answerAudio -> answerAudio.isPlaying = false }
        setup?.notifyDataSetChanged()
    }

    /**
     * Marks only the tapped row as playing and rebinds, then plays its clip; on completion only
     * the two captured views are switched back to the static horn.
     */
    private fun clickHorn(ivItemHornGif:ImageView ,ivItemHorn:ImageView ,item:AnswerAudio,index:Int) {
        stopPlayGif()
        answerAudioList?.forEachIndexed { i, answerAudio ->
            answerAudio.isPlaying = index == i
        }
        setup?.notifyDataSetChanged()
        ExoPlayerManager.removeCompletionCallback()
        ExoPlayerManager.playOnline(mActivity,item.audio)
        ExoPlayerManager.setCompletionCallback {
            ivItemHornGif.invisible()
            ivItemHorn.visible()
        }
    }

    /**
     * Plays audioList from index onward, one clip per completion. Entry 0 is the question, so row
     * i is marked playing when index equals i + 1. With three answers, index 0 marks no row and
     * index 2 marks row 1. Index 4 is past the four-entry list, so every flag is cleared and
     * nothing plays.
     */
    private fun playAudioListSequentially(mActivity: Activity, audioList: MutableList<String?>?, index: Int = 0) {
        stopPlayGif()
        // 将index的索引通知recyclerview
        answerAudioList?.forEachIndexed { i, answerAudio -> answerAudio.isPlaying = index == i+1 }
        setup?.notifyDataSetChanged()
        if (index < (audioList?.size ?: 0)) {
            ExoPlayerManager.playOnline(mActivity,audioList?.get(index))
            // The callback removes itself before recursing, so each finished clip triggers only
            // the next step.
            ExoPlayerManager.setCompletionCallback {
                ExoPlayerManager.removeCompletionCallback()
                playAudioListSequentially(mActivity, audioList, index + 1)
            }
        }
    }

    /**
     * stopPlayGif and startPlayGif swap only the question horn views; row horns follow their
     * isPlaying flags.
     */
    private fun stopPlayGif() {
        binding.ivQuestionHornGif.invisible()
        binding.ivQuestionHorn.visible()
    }

    private fun startPlayGif() {
        binding.ivQuestionHornGif.visible()
        binding.ivQuestionHorn.invisible()
    }
}
