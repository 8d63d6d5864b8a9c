/*
 * Shows one quiz question as a page inside the host activity's ViewPager2, with its text, a
 * rounded cover image, an answer list and audio played through ExoPlayerManager. Each answer row's
 * state (isPlaying, isSelectQuestion, isCorrect) lives on the shared answerAudioList, and handlers
 * change those flags and then call notifyDataSetChanged so onBind restyles every row. Picking an
 * answer writes the result into ChallengeActivity.finalList at this page's index and blocks
 * further clicks. After a delay it then moves the pager on, or submits all results from the last
 * page. When the pager selects this page, the question audio and then each answer's audio play in
 * order through chained completion callbacks.
 */
package com.dranerio.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.gone
import com.dranerio.common.utils.invisible
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.visible
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.AnswerAudio
import com.dranerio.home.bean.Question
import com.dranerio.home.databinding.FragmentChallengeBinding
import com.dranerio.home.ui.activity.ChallengeActivity
import com.dranerio.home.ui.activity.KnowledgeChallengeReportActivity
import com.dranerio.home.ui.activity.ParentReportActivity
import com.dranerio.home.ui.activity.ParentSelectActivity
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.ExoPlayerManager

/**
 * Relies on static state in ChallengeActivity (isLook, role, isInteraction, finalList) and on the
 * host activity's layout holding a ViewPager2 with id viewPager; both must exist before initData
 * runs.
 */
class ChallengeFragment :
    ZKBaseFragment<FragmentChallengeBinding, HomeViewModel>() {
    companion object {
        private const val PARAM = "param"
        private const val INDEX = "index"
        private const val TITLE = "title"

        /**
         * The Question goes in as a Serializable; index is used both as the slot in finalList and
         * as the pager position that starts auto-play; title is only shown in look mode.
         */
        fun newInstance(param: Question?, index: Int, title: String): ChallengeFragment {
            val fragment = ChallengeFragment()
            val args = Bundle()
            args.putSerializable(PARAM, param)
            args.putInt(INDEX, index)
            args.putString(TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Kept so that click handlers and playback steps can call notifyDataSetChanged after changing
     * flags on answerAudioList.
     */
    private var setup: BindingAdapter?=null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The same list object becomes the adapter's models, so flag changes here are what onBind
     * reads on the next refresh.
     */
    var answerAudioList: List<AnswerAudio>?=null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_challenge
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // With no Question in the arguments the page stays blank: no list, no listeners and no
        // pager callback are set up.
        val param = arguments?.getSerializable(PARAM) as? Question
        if (param == null)  return
        answerAudioList = param.answerList
        val index = arguments?.getInt(INDEX)?:0
        // Looked up on the activity, not the fragment, because the pager that hosts this page
        // belongs to the activity.
        val viewPager = mActivity.findViewById<ViewPager2>(R.id.viewPager)
        binding.tvQuestion.text = param.question
        binding.tvTitle.text=arguments?.getString(TITLE)
        binding.tvTitle.setVisible(ChallengeActivity.isLook)
        val imageLoader = Coil.imageLoader(binding.ivCover.context)
        val request = ImageRequest.Builder(binding.ivCover.context)
            .transformations(ZKCoilRoundCornersTransform(30, 0))
            .data(param.questionImg)
            .target(binding.ivCover)
            .build()
        imageLoader.enqueue(request)
        //拦截点击,防止重复作答
        binding.flBlockClick.setOnClickListener {  }
        // In look mode the overlay is up from the start, so no answer can be picked and the
        // delayed auto-play exits at its visibility check.
        if (ChallengeActivity.isLook){
            binding.flBlockClick.visible()
        }
        binding.ivQuestionHorn.singleClick{
            questTitleClick(param)
        }
        binding.ivQuestionHornGif.singleClick{
            questTitleClick(param)
        }
        //答案选择项的AnswerAudioList更新前缀图标
        val prefixIcons = listOf(R.drawable.icon_question_item_1,R.drawable.icon_question_item_2,R.drawable.icon_question_item_3)
        answerAudioList?.forEachIndexed {index,answerAudio ->
            answerAudio.leftIcon = prefixIcons[index]
            //表示此选项是否为正确答案
            answerAudio.isCorrect = (answerAudio.answer==param.correctAnswer)
            // Look mode marks every row selected, so each row shows its right or wrong icon at
            // once.
            if (ChallengeActivity.isLook){answerAudio.isSelectQuestion = true }
        }
        if (isParent()) binding.ivQuestionHorn.setImageResource(R.drawable.icon_question_horn_parent)
        Glide.with(mActivity).asGif().load(if (isParent()) R.drawable.gif_play_question_parent else R.drawable.gif_play_question).transition(
            DrawableTransitionOptions.withCrossFade()
        ).into(binding.ivQuestionHornGif)

        setup = binding.mRv.linear().setup {
            //此处类型为AnswerAudio
            addType<AnswerAudio> { R.layout.item_question_select }

            // Runs for each bound row on every notifyDataSetChanged, so every view state is set in
            // both branches and the click listeners are attached again each time.
            onBind {
                //上述AnswerAudio的实例对象
                val model = getModel<AnswerAudio>()
                //从绑定视图的容器vh获取控件
                val tvItemAnswer = findView<TextView>(R.id.tvItemAnswer)
                val tvLine = findView<TextView>(R.id.tvLine)
                val ivRightIcon = findView<ImageView>(R.id.ivRightIcon)
                val ivLeftIcon = findView<ImageView>(R.id.ivLeftIcon)
                val clItem = findView<ConstraintLayout>(R.id.clItem)
                val ivItemHornGif = findView<ImageView>(R.id.ivItemHornGif)
                val ivItemHorn = findView<ImageView>(R.id.ivItemHorn)
                ivLeftIcon.setImageResource(model.leftIcon)
                tvItemAnswer.text = model.answer
                ivRightIcon.setImageResource(if (model.isCorrect)R.drawable.icon_item_question_right else R.drawable.icon_item_question_error)
                Glide.with(mActivity).asGif().load(if (isParent()) R.drawable.gif_play_question_parent else R.drawable.gif_play_question).transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(ivItemHornGif)
                if (model.isPlaying){
                    ivItemHornGif.visible()
                    ivItemHorn.invisible()
                }else{
                    ivItemHornGif.invisible()
                    ivItemHorn.visible()
                }

                // layoutPosition is the row's position in the list, which clickHorn compares with
                // each entry's index to pick the one playing row.
                ivItemHorn.singleClick{
                    clickHorn(ivItemHornGif,ivItemHorn,model,layoutPosition)
                }

                ivItemHornGif.singleClick{
                    clickHorn(ivItemHornGif,ivItemHorn,model,layoutPosition)
                }
                // The parent background is set first; a selected row then overrides it with the
                // selected shape below.
                if (isParent()){
                    clItem.setBackgroundResource(R.drawable.shape_question_item_parent)
                    ivItemHorn.setImageResource(R.drawable.icon_question_horn_parent)
                }
                if (model.isSelectQuestion){
                    ivLeftIcon.gone()
                    tvLine.visible()
                    ivRightIcon.visible()
                    if (isParent()){
                        tvItemAnswer.setTextColor(ContextCompat.getColor(mActivity,R.color.white))
                        clItem.setBackgroundResource(R.drawable.shape_question_item_select_parent)
                    }else{
                        tvItemAnswer.setTextColor(ContextCompat.getColor(mActivity,R.color.white))
                        clItem.setBackgroundResource(R.drawable.shape_question_item_select)
                    }

                    // 获取当前的布局参数
                    val layoutParams = tvItemAnswer.layoutParams as ConstraintLayout.LayoutParams

                    // 设置新的约束
                    layoutParams.endToStart = R.id.tvLine
                    // With the left icon gone, the answer text is re-anchored from the parent
                    // start to the start of tvLine, which now sits before the right icon.
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    // 应用修改后的布局参数
                    tvItemAnswer.layoutParams = layoutParams

                    // 获取当前的布局参数
                    val layoutParams1 = tvItemAnswer.layoutParams as ConstraintLayout.LayoutParams
                    // 设置新的约束
                    layoutParams1.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams1.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    // 应用修改后的布局参数
                    tvItemAnswer.layoutParams = layoutParams1
                }else{
                    // Restores the unselected look, because rows are recycled and may still carry
                    // the selected styling from an earlier bind.
                    ivLeftIcon.visible()
                    tvLine.gone()
                    ivRightIcon.gone()
                    if (isParent()){
                        tvItemAnswer.setTextColor(ContextCompat.getColor(mActivity,R.color.color_F88600))
                    }else{
                        tvItemAnswer.setTextColor(ContextCompat.getColor(mActivity,R.color.color_FF9487F9))
                    }
                }


                // Answering: the overlay blocks any second pick, the result is stored, feedback
                // audio plays, and a delayed step advances the pager.
                clItem.singleClick {
                    binding.flBlockClick.visible()
                    model.isSelectQuestion = true
                    if (model.isCorrect){
                        // index here is the page index from the arguments, so finalList[index] is
                        // this question's record; 1 marks correct and -1 incorrect.
                        ChallengeActivity.finalList[index].userAnswerDetail=1
                        ExoPlayerManager.playOnline(mActivity,"select_correct",true)
                        // The correct answer plays two clips back to back; the callback removes
                        // itself first so the second clip's completion does not restart the chain.
                        ExoPlayerManager.setCompletionCallback {
                            ExoPlayerManager.removeCompletionCallback() // 取消回调
                            ExoPlayerManager.playOnline(mActivity,"question_correct",true)
                        }
                    }else{
                        ChallengeActivity.finalList[index].userAnswerDetail=-1
                        // Clears any pending completion callback, such as the sequential-playback
                        // chain, so it cannot fire after the wrong-answer sound.
                        ExoPlayerManager.removeCompletionCallback()
                        ExoPlayerManager.playOnline(mActivity,"select_incorrect",true)
                        //选错了将正确答案高亮
                        answerAudioList?.find { it.isCorrect }?.let {
                            it.isSelectQuestion=true
                        }
                    }
                    //等待后自动切换下一题 如果已经是最后一题 则提交答题结果
                    val handler = Handler(Looper.getMainLooper())
                    // The delay is 4000 ms when correct, to leave room for both clips, and 2000 ms
                    // when wrong; the finishing/destroyed check stops pager access after the
                    // activity goes away.
                    handler.postDelayed({
                        if (!mActivity.isFinishing && !mActivity.isDestroyed){
                            // Reads currentItem when the delay fires: with 5 pages and currentItem
                            // 3, 5 > 4 moves to page 4; on page 4, 5 > 5 is false, so
                            // recordChallenge submits.
                            if ((viewPager.adapter?.itemCount?:0) > viewPager.currentItem+1){
                                viewPager.setCurrentItem(viewPager.currentItem+1)
                            }else{
                                recordChallenge()
                            }
                        }
                    }, if (model.isCorrect) 4000L else 2000L)
                    // Any auto-play highlight is cleared, and the refresh shows this row, and on a
                    // wrong pick the correct row too, as selected.
                    stopPlayGif()
                    answerAudioList?.forEach {
                        it.isPlaying = false
                    }
                    setup?.notifyDataSetChanged()
                }
            }
        }
        setup?.models = answerAudioList
        // Registered on the activity's pager, so it stays live beyond this fragment's view until
        // onDestroyView unregisters it.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //播放问题的语音
                if (position == index){
                    val handler = Handler(Looper.getMainLooper())
                    // The 1-second wait runs before playback; a page that is already answered
                    // (overlay visible) or in look mode plays nothing.
                    handler.postDelayed({
                        if (!mActivity.isFinishing && !mActivity.isDestroyed){
                            if (answerAudioList!=null){
                                if (binding.flBlockClick.visibility == View.VISIBLE) return@postDelayed
                                if (ChallengeActivity.isLook) return@postDelayed
                                // Builds the play list with the question first, e.g.
                                // [questionAudio, a0, a1, a2], so position k in it maps to answer
                                // k-1.
                                playAudioListSequentially(mActivity, (answerAudioList?.map { it.audio }?.toMutableList()?.apply {
                                    add(0, param.questionAudio)
                                }))
                                // Called after the first step has run, so the header GIF shows
                                // while the question audio plays; the next step's stopPlayGif
                                // hides it again.
                                startPlayGif()
                            }
                        }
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

    //当前角色是否为家长
    fun isParent():Boolean {
        // Compares against the same literal that recordChallenge passes as the role extra when it
        // opens ParentSelectActivity.
        return if (ChallengeActivity.role == "家长") true else false
    }

    //答题记录
    fun recordChallenge(){
        // All answered records go out at once as one JSON string of finalList.
        val recordListStr = JSON.toJSONString(ChallengeActivity.finalList)
        viewModel.recordChallengeAnswerInfo(ChallengeActivity.role,recordListStr){
            // In interaction mode a parent goes to ParentReportActivity and a non-parent goes on
            // to ParentSelectActivity with the parent role; otherwise the knowledge report opens.
            if (ChallengeActivity.isInteraction ){
                if (isParent()){
                    startActivity(Intent(mActivity,ParentReportActivity::class.java))
                    mActivity.finish()
                    return@recordChallengeAnswerInfo
                }else {
                    startActivity(Intent(mActivity,ParentSelectActivity::class.java).putExtra("role","家长"))
                }
            }else{
                startActivity(Intent(mActivity,KnowledgeChallengeReportActivity::class.java).putExtra("role","孩子"))
            }
              // Reached in both branches that did not return early, so the challenge activity
              // closes after the next screen has been started.
              mActivity.finish()

        }
    }

    /**
     * Replays the question audio on demand and removes any earlier callback, which also stops a
     * running sequential chain from advancing.
     */
    private fun questTitleClick(questionBean: Question?) {
        binding.ivQuestionHornGif.visible()
        binding.ivQuestionHorn.invisible()
        ExoPlayerManager.removeCompletionCallback()
        ExoPlayerManager.playOnline(mActivity,questionBean?.questionAudio)
        ExoPlayerManager.setCompletionCallback {
            stopPlayGif()
        }
        answerAudioList?.forEach {
            it.isPlaying = false
        }
        setup?.notifyDataSetChanged()
    }

    /**
     * Marks only the tapped row as playing and refreshes, then plays that answer's audio.
     */
    fun clickHorn(ivItemHornGif: ImageView, ivItemHorn: ImageView,model:AnswerAudio,index:Int){
        stopPlayGif()
        answerAudioList?.forEachIndexed { i, answerAudio ->
            answerAudio.isPlaying = index==i
        }
        setup?.notifyDataSetChanged()
        ExoPlayerManager.removeCompletionCallback()
        ExoPlayerManager.playOnline(mActivity,model.audio)
        // On completion it swaps back only the two views captured at bind time; isPlaying stays
        // true on the model until another action clears it.
        ExoPlayerManager.setCompletionCallback {
            ivItemHornGif.invisible()
            ivItemHorn.visible()
        }
    }

    //依次播放音频列表
    private fun playAudioListSequentially(mActivity: Activity, audioList: MutableList<String?>?, index: Int = 0) {
        // Each step first highlights the row whose answer is playing: step 0 highlights none, step
        // 1 highlights answer 0, and step 4 of a four-item list highlights none.
        stopPlayGif()
        answerAudioList?.forEachIndexed { i, answerAudio ->
            //选项语音是从索引1开始
            answerAudio.isPlaying = index==i+1
        }
        setup?.notifyDataSetChanged()
        // Once index reaches the list size nothing plays and no callback is set, which ends the
        // chain with all rows idle.
        if (index < (audioList?.size ?: 0)) {
            ExoPlayerManager.playOnline(mActivity,audioList?.getOrNull(index))
            ExoPlayerManager.setCompletionCallback {
                // The callback removes itself before recursing, so each clip's completion advances
                // the chain exactly once.
                ExoPlayerManager.removeCompletionCallback() // 取消回调
                playAudioListSequentially(mActivity, audioList, index + 1)//递归播放下一项
            }
        }
    }

    /**
     * Shows the static question horn and hides its animated GIF.
     */
    fun stopPlayGif(){
        binding.ivQuestionHornGif.invisible()
        binding.ivQuestionHorn.visible()
    }

    /**
     * The reverse of stopPlayGif: shows the animated GIF and hides the static horn.
     */
    fun startPlayGif(){
        binding.ivQuestionHornGif.visible()
        binding.ivQuestionHorn.invisible()
    }
}
