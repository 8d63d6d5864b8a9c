/*
 * Drives the home screen: it shows the user's profile and reading stats, a horizontal row of
 * article categories, and a paged list of articles for the chosen category, course level and read
 * filter. The view model's getDetail result, requested on each resume, caches the user. On the
 * first result it also loads the category list and the level list. The category result then picks
 * a category and requests page 1 of its articles, and load-more, the read-filter tabs, category
 * taps and bus events re-request with the shared typeId, readType, page and currentLevelId fields.
 * It also checks for an app update, stores the result under "updateInfo" and may start a download,
 * and opens today's plan at most once per calendar day.
 */
package com.dranerio.home.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSON
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.User
import com.dranerio.common.ext.observeState
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.ZKGsonUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.gone
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.common.utils.visible
import com.dranerio.core.log.ZKLog
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ArticleItem
import com.dranerio.home.bean.ArticleTypeListBean
import com.dranerio.home.bean.LearnSelectBean
import com.dranerio.home.bean.RefreshHomeEvent
import com.dranerio.home.bean.UpdateInfo
import com.dranerio.home.databinding.FragmentHomeBinding
import com.dranerio.home.event.PlanListEvent
import com.dranerio.home.event.RedPointEvent
import com.dranerio.home.ui.activity.BuyVipActivity
import com.dranerio.home.ui.activity.EditInfoActivity
import com.dranerio.home.ui.activity.ReadLevelActivity
import com.dranerio.home.ui.activity.TodayNotPlanActivity
import com.dranerio.home.ui.activity.TodayPlanActivity
import com.dranerio.home.ui.activity.TodayPlanListActivity
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.dialog.LearnSelectDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.CommonUtils
import com.dranerio.home.utils.ExoPlayerManager
import com.dranerio.home.utils.isPad
import java.util.Calendar

/**
 * @Description  首页
 */
class MainFragment : ZKBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Level whose categories and articles are loaded; set from the first user detail, the level
     * dialog or a PlanListEvent.
     */
    private var currentLevelId = 0
    /**
     * Category used by every article request; set when categories arrive or a category is tapped.
     */
    private var typeId : Int = 0
    /**
     * Read filter sent with article requests: allArticle sets 0 and unreadArticle sets 1.
     */
    private var readType = 0
    /**
     * One-based page of the article list; each new query resets it to 1, and load-more increments
     * it before requesting.
     */
    private var page = 1
    /**
     * Adapter of the category row, kept so taps, scrolling and red-point events can rebind it.
     */
    private var classifySetup: BindingAdapter? = null
    private var articleSetup: BindingAdapter? = null
    /**
     * The same list instance the category adapter shows, so changing its check or newContent flags
     * and notifying redraws the row.
     */
    private var classifyList : ArrayList<ArticleTypeListBean> ?= null
    /**
     * Level choices from getLevelList; selectLearn does nothing until this is non-empty.
     */
    private var learnSelectList : ArrayList<LearnSelectBean> ?= null
    /**
     * Id of the last bound article whose newContent was 1; a RedPointEvent with this aid clears
     * every category's red point.
     */
    private var newContentId = 0

    /**
     * Makes only the first user-detail result start the category and level loads; later results
     * refresh the stats only.
     */
    private var isFirst = true

    companion object {
        private const val PARAM = "param"
        /**
         * Builds the fragment with the given string stored in its arguments under PARAM.
         */
        fun newInstance(param: String?): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            args.putString(PARAM, param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_home
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * True while the category row shows full cards, false while it shows compact name chips;
     * topClassify reads it on every bind.
     */
    var isFullTabsShown = true
    override fun initData() {

        // Its result lands in the updateData observer below, which stores or clears "updateInfo"
        // and then calls showAutomaticDialog.
        viewModel.getUpdate(mActivity)

        // One dialog is reused for every level switch. The picked typeId goes into the cached user
        // before getArticleTypeList runs, so the category observer can preselect that category.
        val learnSelectDialog = LearnSelectDialog(mActivity) { levelId, levelName, userTypeId ->
            currentLevelId = levelId
            ZKSpUtil.getInstance().setIntValue("selectLevel",levelId)
            val userBean = ZKSpUtil.getInstance().userBean
            userBean.typeId = userTypeId
            ZKSpUtil.getInstance().userBean = userBean
            viewModel.getArticleTypeList(currentLevelId)
            binding.tvThemeMonthRight.text = levelName
        }

        binding.tvAllArticle.singleClick {
            allArticle()
        }
        binding.tvUnreadArticle.singleClick {
            unreadArticle()
        }
        binding.ivAvatar.singleClick {
            goEditInfoActivity()
        }

        binding.tvName.singleClick {
            goEditInfoActivity()
        }

        binding.tvAge.singleClick {
           goEditInfoActivity()
        }

        binding.llGrowthRecord.singleClick {
            goAchievement()
        }

        // Tapping the level title opens the level picker, which stays closed until the level list
        // has loaded.
        binding.tvThemeMonthRight.singleClick {
            selectLearn(learnSelectDialog)
        }

        // Pull-to-refresh is off; the layout is used only for load-more paging.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            viewModel.getArticleListByType(typeId, readType,page, currentLevelId)
        }
        // Category cards are bound by topClassify, whose look depends on isFullTabsShown and each
        // model's check flag.
        classifySetup = binding.rvClassify.linear(RecyclerView.HORIZONTAL).setup {
            addType<ArticleTypeListBean>(R.layout.item_home_classify)
            onBind { topClassify() }
        }
        // Tablets show articles in a two-column grid and phones in a single column; both use the
        // same item binder.
        if (isPad()){
            binding.rvArticle.grid(2)
        }else{
            binding.rvArticle.linear()
        }
        articleSetup = binding.rvArticle.setup {
            addType<ArticleItem>(R.layout.item_home_article)
            onBind { articleItem() }
        }

        observeState(viewModel.articleTypeListData) {
            onSuccess {response ->
                if (response.typeList.isNullOrEmpty()) return@onSuccess
                // Preselects the category whose typeId matches the cached user's typeId, or the
                // first one. For example, if the cached typeId 7 sits at index 2, index is 2; if
                // no entry has 7, index is 0.
                val index = response
                    .typeList
                    .indexOfFirst {
                        it.typeId == ZKSpUtil.getInstance().userBean.typeId
                }.takeIf {
                    it != -1
                } ?: 0
                response.typeList[index].check = true
                // Resetting page before the request makes the list observer replace the list
                // instead of appending.
                page = 1
                viewModel.getArticleListByType(
                    response.typeList[index].typeId,
                    readType,1,
                    currentLevelId
                )
                typeId = response.typeList[index].typeId
                classifyList = response.typeList
                classifySetup?.models = classifyList
                // The 200 ms delay gives the adapter time to lay out the new models before
                // scrolling to the selected card.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rvClassify.smoothScrollToPosition(index)
                },200)
            }
        }
        observeState(viewModel.articleListByTypeData) {
            onSuccess {response ->
                if (page == 1) {
                    articleSetup?.models = response.list
                } else {
                    articleSetup?.addModels(response.list)
                }
                binding.refreshLayout.finishLoadMore()
                // Load-more turns off when page 1 is empty or the current page equals the reported
                // page count. For example, with pages = 3, loading page 3 turns it off, and page 2
                // leaves it on.
                if (response.list.isNullOrEmpty() && page == 1) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    if (response.pages == page) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true)
                    }
                }
            }
            onFailed {
                // A failed page ends the load and is asked for again on the next load more.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore()
            }
        }
        // 获取更新信息 - 成功
        observeState(viewModel.updateData){
            onSuccess {
                // A stored update is kept only when the server's versionCode is above the
                // installed one. Otherwise the key is cleared, so showAutomaticDialog reads no
                // update.
                if (ApkUtil.getVersionCode(mActivity) < it.versionCode){
                    ZKSpUtil.getInstance().setStringValue("updateInfo", JSON.toJSONString(it))
                } else {
                    ZKSpUtil.getInstance().setStringValue("updateInfo", "")
                }
                showAutomaticDialog()
            }
            onFailed {
                // On failure the stored update is cleared so no earlier update can be offered.
                ZKSpUtil.getInstance().setStringValue("updateInfo", "")
                ZKLog.e(it.errorMsg.ifEmpty { "系统更新弹窗存在问题" })
            }
        }
        // 获取用户信息 - 成功
        observeState(viewModel.getDetailData) {
            onSuccess {
                // Every later read of userBean (VIP check, typeId preselection, level title) sees
                // this freshly fetched user.
                ZKSpUtil.getInstance().userBean = it
                // Runs on the first successful detail only. Later resumes refresh the stats below
                // but keep the level and category the user has picked.
                if (isFirst) {
                    viewModel.getArticleTypeList(it.levelId)
                    currentLevelId = it.levelId
                    viewModel.getLevelList() // 获取课程数据 - 目的确定左上角titie课程名称
                    ZKSpUtil.getInstance().setIntValue("selectLevel", it.levelId)
                    isFirst = false
                }
                binding.unreadRedView.setVisible(it.unreadNum > 0)
                // readTotalTime is converted from seconds to minutes by CommonUtils before it is
                // shown.
                binding.tvMinuteNumber.text = CommonUtils.secondsToMinutes(it.readTotalTime).toString()
                binding.tvWordNumber.text = it.readTotalWordNum.toString()
                binding.tvStudyNumber.text = it.readArticleNum.toString()
                binding.tvName.text = it.nickName
                binding.tvAge.text = "${it.age}岁"
                val ivAvatar: ImageView = binding.ivAvatar
                Coil.imageLoader(ivAvatar.context)
                    .enqueue(ImageRequest.Builder(ivAvatar.context).data(it.headImgUrl).target(ivAvatar).build())
                // sex 1 gets the male icon; any other value gets the girl icon.
                binding.ivSex.setImageResource(if (it.sex == 1) R.drawable.icon_user_man else R.drawable.icon_user_girl)
            }
        }

        observeState(viewModel.getLevelListData) {
            onSuccess {
                learnSelectList = it
                // Finds the user's level in the fetched list. The result is -1 when it is absent,
                // and getOrNull below then leaves the title unchanged.
                val index = it.indexOfFirst {
                    it.levelId == ZKSpUtil.getInstance().userBean.levelId
                }
                // A level missing from the list leaves the title as it is.
                it.getOrNull(index)?.let { level -> binding.tvThemeMonthRight.text = level.levelName }
            }
        }

        // Reloads page 1 of the current category, filter and level. The observer is tied to this
        // fragment's lifecycle.
        LiveEventBus.get(RefreshHomeEvent::class.java).observe(this) {
            page = 1
            viewModel.getArticleListByType(typeId, readType,page, currentLevelId)
        }

        showTodayPlan()

        setRvScroll()

        // Applies a level chosen from the plan screens the same way the level dialog does: it
        // reloads categories and stores the plan's typeId in the cached user.
        LiveEventBus.get(PlanListEvent::class.java).observe(this) {
            currentLevelId = it.levelId
            ZKSpUtil.getInstance().setIntValue("selectLevel", it.levelId)
            viewModel.getArticleTypeList(currentLevelId)
            binding.tvThemeMonthRight.text = it.levelName
            // 修改用户缓存 typeId 每日计划更新用户缓存 typeId
            val userBean = ZKSpUtil.getInstance().userBean
            userBean.typeId = it.typeId
            ZKSpUtil.getInstance().userBean = userBean
        }

        LiveEventBus.get(RedPointEvent::class.java).observe(this) {
            // Only an event for the article that last showed the "new" badge clears the red point.
            // All category entries are reset to -1 and then redrawn.
            if (newContentId == it.aid) {
                classifyList?.forEach { it.newContent = -1 }
                classifySetup?.notifyDataSetChanged()
            }
        }
    }

    /**
     * @Description 选择课程包
     * @param learnSelectDialog 课程包切换弹窗
     */
    private fun selectLearn(learnSelectDialog: LearnSelectDialog) {
        if (learnSelectList.isNullOrEmpty()) return
        learnSelectDialog.show()
        val selectPositionId = learnSelectList?.indexOfFirst {
            it.levelId == ZKSpUtil.getInstance().getIntValue("selectLevel")
        }?.takeIf {
            it != -1
        } ?: 0
        learnSelectList?.forEach { it.isSelect = false }
        learnSelectList?.get(selectPositionId)?.isSelect = true
        learnSelectDialog.setData(learnSelectList!!)
    }

    /**
     * Switches the category row between full cards and compact chips as the article list scrolls.
     * It rebinds only when the state actually changes.
     */
    private fun setRvScroll() {
        binding.rvArticle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                // Full cards return only at the very top (offset 0), and compact chips start only
                // past 200 px. Offsets from 1 to 200 keep the current state, so the row does not
                // flicker near the top.
                if (verticalScrollOffset == 0) {
                    if (!isFullTabsShown) {
                        classifySetup?.notifyDataSetChanged()
                        isFullTabsShown = true
                    }
                } else if (verticalScrollOffset > 200){
                    if (isFullTabsShown) {
                        classifySetup?.notifyDataSetChanged()
                        isFullTabsShown = false
                    }
                }
            }
        })
    }

    // 展示今日计划，每天只展示一次
    private fun showTodayPlan() {
        // 上次记录的时间（当天结束时刻）大于当前时间，说明今天已展示过
        if (ZKSpUtil.getInstance().getLongValue("lastUpdateTime") > System.currentTimeMillis()) {
            return
        }
        viewModel.getTodayPlan({
            // responseCode 0 with one plan opens the single-plan screen and with several opens the
            // list screen; both get the plans as JSON. Code -2 opens the no-plan screen with the
            // server message.
            if (it.responseCode == 0 && !it.data.isNullOrEmpty()) {
                val beanString = Gson().toJson(it.data)
                if (it.data.size == 1) {
                    startActivity(Intent(mActivity, TodayPlanActivity::class.java).putExtra("TodayPlanBean", beanString))
                } else {
                    startActivity(Intent(mActivity, TodayPlanListActivity::class.java).putExtra("TodayPlanBean", beanString))
                }
            }else if (it.responseCode == -2) {
                startActivity(Intent(mActivity, TodayNotPlanActivity::class.java).putExtra("msg", it.msg))
            }
            // The stamp is saved whatever the response code. For example, a response at 10:00
            // stores 23:59:59.000 of the same day, so calls until midnight return early and the
            // first call after midnight asks again.
            val endOfToday = Calendar.getInstance()
            endOfToday.set(Calendar.HOUR_OF_DAY, 23)
            endOfToday.set(Calendar.MINUTE, 59)
            endOfToday.set(Calendar.SECOND, 59)
            endOfToday.set(Calendar.MILLISECOND, 0)
            ZKSpUtil.getInstance().setLongValue("lastUpdateTime", endOfToday.timeInMillis)
        })
    }

    private fun goAchievement() {
        // Jumps without animation to page 1 of the host activity's ViewPager2 with id
        // homeViewPager, which this code requires.
        mActivity.findViewById<ViewPager2>(R.id.homeViewPager).setCurrentItem(1, false)
    }

    private fun goEditInfoActivity() {
        startActivity(Intent(mActivity, EditInfoActivity::class.java))
    }

    /**
     * @Description 条目变化
     */
    private fun BindingAdapter.BindingViewHolder.articleItem() {
        val model = getModel<ArticleItem>()
        val tvTitle = findView<TextView>(R.id.tvTitle)
        val tvLockTime = findView<TextView>(R.id.tvLockTime)
        val tvNewContent = findView<TextView>(R.id.tvNewContent)
        val clLock = findView<ConstraintLayout>(R.id.clLock)
        val ivStar1 = findView<ImageView>(R.id.ivStar1)
        val ivStar2 = findView<ImageView>(R.id.ivStar2)
        val ivStar3 = findView<ImageView>(R.id.ivStar3)
        val ivCover = findView<ImageView>(R.id.ivCover)

        Coil.imageLoader(ivCover.context).enqueue(
            ImageRequest.Builder(ivCover.context)
                .transformations(ZKCoilRoundCornersTransform(20, 0))
                .data(model.cover)
                .target(ivCover)
                .build()
        )

        val tvWordCount = findView<TextView>(R.id.tvWordCount)
        tvWordCount.text = "${model.wordNum}字"
        val starList = listOf(ivStar1, ivStar2, ivStar3)
        // 初始化所有星星为默认状态
        starList.forEach { it.setImageResource(R.drawable.icon_item_main_list_star_normal) }
        val star = model.level
        // 根据 star 的值，将相应的星星设置为选中状态
        if (star > 0) {
            for (i in 0 until star) {
                starList[i].setImageResource(R.drawable.icon_item_main_list_star_select)
            }
        }
        // Level 3 shows the completion icon after the title; any other level shows the unfinished
        // icon.
        val titleResId = if (model.level == 3) R.drawable.icon_main_list_complete else R.drawable.icon_main_list_incompletion
        CommonUtils.addImageToTextViewRight(tvTitle, model.title, titleResId)
        tvLockTime.text = model.unlockDate
        // The lock overlay shows for any isUnlock other than 1, but a click is blocked only when
        // it is -1.
        clLock.setVisible(model.isUnlock != 1)
        val clItem = findView<ConstraintLayout>(R.id.clItem)
        clItem.setOnClickListener {
            if (model.isUnlock == -1) {
                toast("内容还未解锁，敬请期待")
                // A locked tap shows a toast and plays the "not_unlock" sound.
                ExoPlayerManager.playOnline(mActivity, "not_unlock", true)
                return@setOnClickListener
            }
            startActivity(Intent(mActivity, ReadLevelActivity::class.java)
                .putExtra("aid", model.id))
        }

        val tvReadStatus = findView<TextView>(R.id.tvReadStatus)
        if (model.readCount == 0) {
            tvReadStatus.text = "未读"
            tvReadStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF868FA4))
        } else {
            tvReadStatus.text = "已阅读${model.readCount}次"
            tvReadStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF7E6FFF))
        }
        tvNewContent.setVisible(model.newContent == 1)
        // Records the id of the newest flagged article that was bound, for the RedPointEvent
        // check.
        if (model.newContent == 1) newContentId = model.id
    }

    /**
     * @Description 显示顶部分类
     */
    private fun BindingAdapter.BindingViewHolder.topClassify() {
        val model = getModel<ArticleTypeListBean>()
        val tvTypeName = findView<TextView>(R.id.tvTypeName)
        val tvScrollName = findView<TextView>(R.id.tvScrollName)
        val llBg = findView<ConstraintLayout>(R.id.llBg)
        val clMain = findView<ConstraintLayout>(R.id.clMain)
        val flMain = findView<FrameLayout>(R.id.flMain)
        val ivImg = findView<ImageView>(R.id.ivImg)
        val clMask = findView<ConstraintLayout>(R.id.clMask)
        val clMask2 = findView<ConstraintLayout>(R.id.clMask2)
        val tvRedPoint = findView<TextView>(R.id.tvRedPoint)
        tvTypeName.text = model.typeName
        tvScrollName.text = model.typeName
        Coil.imageLoader(ivImg.context)
            .enqueue(ImageRequest.Builder(ivImg.context).data(model.typeImg).target(ivImg).build())
        // The checked category gets white text and the selected backgrounds in both forms; the
        // others get the dark text and normal backgrounds.
        if (model.check) {
            tvTypeName.setTextColor(ContextCompat.getColor(mActivity,R.color.white))
            llBg.setBackgroundResource(R.drawable.bg_main_classify_top_selecter)
            tvScrollName.setTextColor(ContextCompat.getColor(mActivity,R.color.white))
            tvScrollName.setBackgroundResource(R.drawable.bg_main_classify_top_scroll_selecter)
        } else {
            tvTypeName.setTextColor(ContextCompat.getColor(mActivity,R.color.color_FF293A42))
            llBg.setBackgroundResource(R.drawable.bg_main_classify_top_normal)
            tvScrollName.setTextColor(ContextCompat.getColor(mActivity,R.color.color_FF293A42))
            tvScrollName.setBackgroundResource(R.drawable.bg_main_classify_top_scroll_normal)
        }
        if (model.isUnlock == 1) {
            clMask.gone()
            clMask2.gone()
        } else {
            clMask.visible()
            clMask2.visible()
        }

        // isFullTabsShown decides which of the two tab layouts is visible. It is shared with the
        // scroll listener and the tab click, so every rebind follows the latest scroll state.
        if (isFullTabsShown) {
            tvScrollName.gone()
            clMain.visible()
        } else {
            tvScrollName.visible()
            clMain.gone()
        }

        if (model.newContent == 1) {
            tvRedPoint.visible()
        } else {
            tvRedPoint.gone()
        }

        flMain.setOnClickListener {
            // Non-VIP users (isVip 0) get a purchase dialog and the category stays unchanged; its
            // confirm button opens BuyVipActivity.
            if (ZKSpUtil.getInstance().userBean.isVip == 0) {
                val dialog = CommonDialog(
                    mContext = mActivity,
                    content = "你当前还没有购买\n适趣文常知识学习包",
                    leftText = "取消", rightText = "前往购买"
                    , cancelClick = {
                    }, sureClick = {
                        startActivity(
                            Intent(mActivity, BuyVipActivity::class.java)
                        )
                    })
                dialog.show()
                return@setOnClickListener
            }
            if (model.isUnlock == -1) {
                toast("内容还未解锁，敬请期待")
                ExoPlayerManager.playOnline(mActivity, "not_unlock", true)
                return@setOnClickListener
            }
            // Forcing full cards before notifying makes the whole row rebind in full form with the
            // new selection. layoutPosition is this card's index in classifyList.
            isFullTabsShown = true
            classifyList?.forEach {
                it.check = false
            }
            classifyList?.get(layoutPosition)?.check = true
            classifySetup?.notifyDataSetChanged()
            // Switching category restarts paging at 1 under the current filter and level.
            page = 1
            typeId = model.typeId
            viewModel.getArticleListByType(typeId, readType,page, currentLevelId)
        }
    }

    /**
     * @Description 阅读未读
     */
    private fun unreadArticle() {
        page = 1
        readType = 1
        binding.apply {
            tvUnreadArticle.setBackgroundResource(R.drawable.shape_theme_month_text)
            tvUnreadArticle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF7E6FFF))
            tvAllArticle.setBackgroundResource(0)
            tvAllArticle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF293A42))
        }
        viewModel.getArticleListByType(typeId, readType,page, currentLevelId)
    }

    /**
     * @Description 阅读全部
     */
    private fun allArticle() {
        page = 1
        readType = 0
        binding.apply {
            tvAllArticle.setBackgroundResource(R.drawable.shape_theme_month_text)
            tvAllArticle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF7E6FFF))
            tvUnreadArticle.setBackgroundResource(0)
            tvUnreadArticle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF293A42))
        }
        viewModel.getArticleListByType(typeId, readType,page, currentLevelId)
    }

    /**
     * 自动 升级
     */
    fun showAutomaticDialog() {
        val userBean: User? = ZKSpUtil.getInstance().userBean
        val updateInfo = ZKSpUtil.getInstance().getStringValue("updateInfo")
            .fromJson<UpdateInfo>()
        var showAlert: Boolean = false
        userBean?.let{
            if(ZKSpUtil.getInstance().getBooleanValue("updateAlert")){
                showAlert = true
                ZKSpUtil.getInstance().setBooleanValue("updateAlert",false)
            }
            if (updateInfo!=null && updateInfo.alertUpdate == 1 && showAlert){
                startUpdate(updateInfo)
            }
        }
    }

    /**
     * 开始更新
     */
    private fun startUpdate(updateInfo: UpdateInfo) {
        DownloadManager.Builder(mActivity).run {
            apkUrl(updateInfo.updateAppUrl)
            apkName(resources.getString(R.string.app_name)+ "v" + updateInfo.appVersion +".apk")
            smallIcon(R.mipmap.app_logo)
            showNewerToast(true)
            apkVersionCode(updateInfo.versionCode)
            apkVersionName(updateInfo.appVersion)
            apkDescription(updateInfo.updateInfo)
            enableLog(true)
            jumpInstallPage(true)
            dialogButtonTextColor(Color.WHITE)
            showNotification(true)
            showBgdToast(true)
            dialogProgressBarColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.app_update_progress
                )
            )
            // 是否是强制更新
            val forceUpgrade =
                (updateInfo.forceUpdate == 1 ||
                        ApkUtil.getVersionCode(mActivity) < updateInfo.minAppVersion)
            forcedUpgrade(forceUpgrade)
            build()
        }?.download()
    }

    /**
     * Parses this string into T with the shared Gson instance. A null or blank string, or one Gson
     * cannot parse, gives null instead of throwing.
     */
    private inline fun <reified T> String?.fromJson(): T? {
        if (isNullOrBlank()) return null
        return try {
            ZKGsonUtils.getGsonInstance().fromJson(this, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Fetches the user on every resume, which refreshes the stats and the unread red point;
        // the first result also starts the category and level loads.
        viewModel.getDetail()
    }

}
