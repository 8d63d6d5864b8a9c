/*
 * Shows the library page of the home pager: a row of category tabs for the chosen reading level
 * and a paged list of articles in the selected category. Loading runs as a chain that starts when
 * the pager first shows this page. The level list picks a level, which loads its category list.
 * The category list picks a category and asks for page 1 of its articles. Fields typeId, page and
 * currentLevelId carry the current selection between the observers, the load-more listener, the
 * level dialog and the tab clicks.
 */
package com.dranerio.home.ui.fragment

import android.content.Intent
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
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.observeState
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.gone
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.common.utils.visible
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ArticleItem
import com.dranerio.home.bean.ArticleTypeListBean
import com.dranerio.home.bean.LearnSelectBean
import com.dranerio.home.bean.RefreshHomeEvent
import com.dranerio.home.databinding.FragmentLibraryBinding
import com.dranerio.home.ui.activity.BuyVipActivity
import com.dranerio.home.ui.activity.ReadLevelActivity
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.dialog.LearnSelectDialog
import com.dranerio.home.ui.viewmodel.LibraryViewModel
import com.dranerio.home.utils.CommonUtils
import com.dranerio.home.utils.ExoPlayerManager
import com.dranerio.home.utils.isPad

/**
 * 文库
 */
class LibraryFragment : ZKBaseFragment<FragmentLibraryBinding, LibraryViewModel>() {
    /**
     * Set to false after the first selection of pager position 2, so the level list is requested
     * once per fragment instance and not on every return to that page.
     */
    private var isFirstTimeVisible = true
    /**
     * Kept so onDestroyView can unregister the same callback object that initData registered.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        private const val PARAM = "param"
        /**
         * Puts param into the arguments bundle under PARAM, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(param: String): LibraryFragment {
            val fragment = LibraryFragment()
            val args = Bundle()
            args.putString(PARAM, param)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Category whose articles are listed; every article request passes it together with page and
     * currentLevelId.
     */
    var typeId: Int = 0
    /**
     * One-based page number. It is reset to 1 when the category, level or refresh event changes,
     * and page 1 replaces the list while later pages append.
     */
    var page = 1
    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_library
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    //分类
    var classifySetup: BindingAdapter? = null
    /**
     * The tab click handler clears and sets the check flags in this list and then redraws the
     * category adapter.
     */
    var classifyList: ArrayList<ArticleTypeListBean>? = null

    //分类下得文章列表
    var articleSetup: BindingAdapter? = null

    //等级选择列表
    var learnSelectList: ArrayList<LearnSelectBean>? = null

    //当前等级
    var currentLevelId: Int = 0

    /**
     * Wires the pager callback, the three state observers, the load-more listener, the refresh
     * event and the level dialog; requests start only when the pager reaches this page.
     */
    override fun initData() {
        //这里启动监听图书tab
        mActivity.findViewById<ViewPager2>(R.id.homeViewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 2) {
                        if (isFirstTimeVisible) {
                            // 第一次触发
                            viewModel.getLevelList()
                            isFirstTimeVisible = false
                        }
                    }
                }
            }.also { pageCallback = it })

        observeState(viewModel.getLevelListData) {
            onSuccess { item ->
                if (item.isEmpty()) return@onSuccess
                // Kept for selectLearn, which only opens the dialog once this list is non-empty.
                learnSelectList = item
                // Prefers the level saved on the user; for example, saved levelId 5 with levels
                // [3, 5, 7] gives index 1, and no match falls back to the first level.
                var selectIndex = item.indexOfFirst { data ->
                    data.levelId == ZKSpUtil.getInstance().userBean.levelId
                }
                if (selectIndex == -1) {
                    selectIndex = 0
                }

                binding.tvThemeMonthRight.text = item[selectIndex].levelName
                currentLevelId = item[selectIndex].levelId

                // Moves the chain on: the category list for this level is handled by the
                // getTypeListData observer below.
                viewModel.getTypeList(currentLevelId)
            }
        }

        // Pull-to-refresh is off; this layout only pages forward through load more.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is increased before the request, so the result observer sees page > 1 and
            // appends.
            page++
            viewModel.getArticleAllByType(typeId, 0, page, currentLevelId)
        }

        //分类适配器
        classifySetup = binding.rvClassify.linear(RecyclerView.HORIZONTAL).setup {
            addType<ArticleTypeListBean>(R.layout.item_home_classify)
            onBind {
                topClassify()
            }
        }

        //文章列表布局：平板为两列网格
        if (isPad()) {
            // Tablets show the articles in two columns and phones in a single column.
            binding.rvArticle.grid(2)
        } else {
            binding.rvArticle.linear()
        }

        articleSetup = binding.rvArticle.setup {
            addType<ArticleItem>(R.layout.item_home_article)
            onBind {
                articleItem()
            }
        }

        observeState(viewModel.getTypeListData) {
            onSuccess { item ->
                if (item.isEmpty()) return@onSuccess

                // Same fallback as the level pick: the user's saved typeId if it is in the list,
                // otherwise the first category.
                var targetIndex =
                    item.indexOfFirst { data -> data.typeId == ZKSpUtil.getInstance().userBean.typeId }
                if (targetIndex == -1) {
                    targetIndex = 0
                }

                // Only the chosen entry is flagged here; topClassify reads check to draw the
                // selected background and text colour.
                item[targetIndex].check = true
                typeId = item[targetIndex].typeId
                // Resets paging so the first result for the new category replaces any articles
                // from the previous level.
                page = 1
                viewModel.getArticleAllByType(typeId, 0, page, currentLevelId)


                classifyList = item
                classifySetup?.models = classifyList

                // Waits 200 ms after the new models are set before scrolling the tab row to the
                // chosen category.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rvClassify.smoothScrollToPosition(targetIndex)
                }, 200)

            }
        }

        observeState(viewModel.getArticleAllByTypeData) {
            onSuccess { item ->
                if (page == 1) {
                    // Page 1 replaces the list, so switching category or level drops the old
                    // articles.
                    articleSetup?.models = item.list
                } else {
                    articleSetup?.addModels(item.list)
                }
                binding.refreshLayout.finishLoadMore()

                // An empty first page, or reaching the last page (for example pages = 3 with page
                // = 3), turns load more off; any other page turns it back on.
                if (item.list.isNullOrEmpty() && page == 1) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    if (item.pages == page) {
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

        // Bound to this fragment's lifecycle; each RefreshHomeEvent reloads page 1 of the current
        // category and level.
        LiveEventBus.get(RefreshHomeEvent::class.java).observe(this) {
            page = 1
            viewModel.getArticleAllByType(
                typeId,
                0, page, currentLevelId
            )
        }



        //等级选择
        val levelSelectDialog = LearnSelectDialog(mActivity, { levelId, levelName, userTypeId ->
            //修改用户等级
            currentLevelId = levelId
            // Writes the dialog's type into the saved user bean, so the getTypeList reply that
            // follows selects that category through the typeId match.
            ZKSpUtil.getInstance().userBean.run {
                this.typeId = userTypeId
                ZKSpUtil.getInstance().userBean = this
            }
            viewModel.getTypeList(levelId)
            binding.tvThemeMonthRight.text = levelName
        })

        // singleClick wraps the handler that opens the level dialog.
        binding.tvThemeMonthRight.singleClick {
            selectLearn(levelSelectDialog)
        }
    }

    override fun onDestroyView() {
        // The activity's pager outlives this page's view; initData registers again on a new view.
        pageCallback?.let { mActivity.findViewById<ViewPager2>(R.id.homeViewPager)?.unregisterOnPageChangeCallback(it) }
        super.onDestroyView()
    }

    /**
     * Marks the current level as selected in the shared list before passing it to the dialog; it
     * does nothing until the level list has arrived.
     */
    private fun selectLearn(levelSelectDialog: LearnSelectDialog) {
        if (learnSelectList.isNullOrEmpty()) return
            
        levelSelectDialog.show()

        val selectedIndex = learnSelectList?.indexOfFirst {
            it.levelId == currentLevelId
        }

        learnSelectList?.forEachIndexed { _, item ->
            item.isSelect = false
        }

        // A missing match (-1) or a null result both fall back to the first level.
        val targetIndex = if (selectedIndex == -1) 0 else selectedIndex ?: 0


        learnSelectList?.get(targetIndex)?.isSelect = true

        // The early return means the list is non-empty at this point.
        levelSelectDialog.setData(learnSelectList!!)
    }

    /**
     * 分类
     */
    fun BindingAdapter.BindingViewHolder.topClassify() {
        // Binds one category tab: its image, its selected or normal style, its lock mask and a
        // click handler that switches the article list to this category.
        val item = getModel<ArticleTypeListBean>()
        findView<TextView>(R.id.tvTypeName).text = item.typeName
        val llBg = findView<ConstraintLayout>(R.id.llBg)

        val flMain = findView<FrameLayout>(R.id.flMain)

        val ivImg = findView<ImageView>(R.id.ivImg)
        val clMask = findView<ConstraintLayout>(R.id.clMask)

        //图片
        Coil.imageLoader(ivImg.context).enqueue(
            ImageRequest.Builder(ivImg.context).data(item.typeImg).target(ivImg).build()
        )
        //背景
        if (item.check) {
            llBg.setBackgroundResource(R.drawable.bg_main_classify_top_selecter)
            findView<TextView>(R.id.tvTypeName).setTextColor(
                ContextCompat.getColor(
                    mActivity, R.color.white
                )
            )
        } else {
            llBg.setBackgroundResource(R.drawable.bg_main_classify_top_normal)
            findView<TextView>(R.id.tvTypeName).setTextColor(
                ContextCompat.getColor(
                    mActivity, R.color.color_FF293A42
                )
            )
        }

        //是否锁定
        if (item.isUnlock == -1) {
            // A mask is drawn over categories whose isUnlock is -1.
            clMask.visible()
        } else {
            clMask.gone()
        }

        flMain.setOnClickListener {
            // The VIP check comes before the lock check, so a user with isVip 0 gets the purchase
            // dialog even on a locked tab.
            if (ZKSpUtil.getInstance().userBean.isVip == 0) {
                CommonDialog(
                    mActivity,
                    "你当前还没有购买\n适趣文常知识学习包",
                    "取消",
                    "前往购买",
                    {

                    },
                    {
                        startActivity(Intent(mActivity, BuyVipActivity::class.java))
                    }).show()
                return@setOnClickListener
            }
            if (item.isUnlock == -1) {
                toast("内容还未解锁，敬请期待")
                // Passes "not_unlock" to ExoPlayerManager.playOnline alongside the toast.
                ExoPlayerManager.playOnline(mActivity, "not_unlock", true)
                return@setOnClickListener
            }

            classifyList?.forEach {
                it.check = false
            }
            // layoutPosition indexes classifyList, so the flag set is the one bound to this row.
            classifyList?.get(layoutPosition)?.check = true
            classifySetup?.notifyDataSetChanged()
            page = 1
            typeId = item.typeId
            // Reloads page 1 of the newly chosen category for the current level.
            viewModel.getArticleAllByType(typeId, 0, page, currentLevelId)
        }
    }


    /**
     * 分类下的文章列表
     */
    fun BindingAdapter.BindingViewHolder.articleItem() {
        // Binds one article row with its cover, word count, stars, title icon, unlock date, lock
        // overlay, read count and click handler.
        val item = getModel<ArticleItem>()

        val title = findView<TextView>(R.id.tvTitle)
        val tvLockTime = findView<TextView>(R.id.tvLockTime)
        val clLock = findView<ConstraintLayout>(R.id.clLock)

        val ivStar1 = findView<ImageView>(R.id.ivStar1)
        val ivStar2 = findView<ImageView>(R.id.ivStar2)
        val ivStar3 = findView<ImageView>(R.id.ivStar3)

        val ivCover = findView<ImageView>(R.id.ivCover)

        //封面
        Coil.imageLoader(ivCover.context).enqueue(
            ImageRequest.Builder(ivCover.context)
                .transformations(ZKCoilRoundCornersTransform(20, 0))
                .data(item.cover)
                .target(ivCover)
                .build()
        )

        //字数
        findView<TextView>(R.id.tvWordCount).text = item.wordNum.toString() + "字"

        // All three stars are first reset to the normal image, because rows are reused and may
        // still show stars from an earlier article.
        val starList = listOf(ivStar1, ivStar2, ivStar3)
        starList.forEach {
            it.setImageResource(R.drawable.icon_item_main_list_star_normal)
        }

        // item.level sets how many stars are highlighted, from the left; for example, level 2
        // highlights the first two stars and leaves the third normal.
        for (i in 0 until item.level) {
            starList[i].setImageResource(R.drawable.icon_item_main_list_star_select)
        }

        // Level 3 adds the complete icon after the title; any other level adds the incomplete
        // icon.
        CommonUtils.addImageToTextViewRight(
            title, item.title, if (item.level == 3)
                R.drawable.icon_main_list_complete
            else R.drawable.icon_main_list_incompletion
        )


        //解锁日期
        tvLockTime.text = item.unlockDate

        //是否锁定
        clLock.setVisible(item.isUnlock != 1)

        // The lock overlay shows for any isUnlock other than 1, but the click is blocked only for
        // -1; every other value opens ReadLevelActivity with the article id as "aid".
        findView<ConstraintLayout>(R.id.clItem).setOnClickListener {
            if (item.isUnlock == -1) {
                toast("内容还未解锁，敬请期待")
                ExoPlayerManager.playOnline(mActivity, "not_unlock", true)
            } else {
                startActivity(
                    Intent(mActivity, ReadLevelActivity::class.java).putExtra("aid", item.id)
                )
            }
        }

        //是否阅读过
        if (item.readCount == 0) {
            // A read count of zero shows the unread label in grey; otherwise the label shows the
            // count in the accent colour.
            findView<TextView>(R.id.tvReadStatus).text = "未读"
            findView<TextView>(R.id.tvReadStatus).setTextColor(
                ContextCompat.getColor(
                    mActivity, R.color.color_FF868FA4
                )
            )
        } else {
            findView<TextView>(R.id.tvReadStatus).text = "已阅读" + item.readCount + "次"
            findView<TextView>(R.id.tvReadStatus).setTextColor(
                ContextCompat.getColor(
                    mActivity, R.color.color_FF7E6FFF
                )
            )
        }
    }
}
