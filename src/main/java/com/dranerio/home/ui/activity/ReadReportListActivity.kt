/*
 * Shows a paged list of reading reports in a RecyclerView, loading one more page each time the
 * user pulls up to load more. The `page` counter is shared by the load-more listener, which raises
 * it before each request, and the result observer, which uses it to replace or append rows and
 * lowers it again on failure. Tapping a row opens `ReadReportActivity` for that report.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ReadReportListItem
import com.dranerio.home.databinding.ActivityReadReportListBinding
import com.dranerio.home.ui.viewmodel.MineViewModel

class ReadReportListActivity : ZKBaseActivity<ActivityReadReportListBinding, MineViewModel>() {

    /**
     * Number of the most recently requested page, starting at 1.
     */
    private var page = 1

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_read_report_list

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, getColor(R.color.white))

        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title).text = "阅读报告"

        // The first page is requested before the observer is attached; its result is handled by
        // the `observeState` block below.
        viewModel.getReadReportList(page)

        // Only load more is offered, so after startup `page` only goes back down on a failed
        // request.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // The counter is raised before the request, so when the result arrives, `page` already
            // names the page that result belongs to.
            page++
            viewModel.getReadReportList(page)
        }
        // The adapter is kept in a variable so that the observer below can replace or append its
        // models.
        val adapter = binding.mRv.linear().setup {
            addType<ReadReportListItem>(R.layout.item_mine_read_report)
            onBind {
                val item = getModel<ReadReportListItem>()
                findView<TextView>(R.id.tvTitle).text = item.title
                findView<TextView>(R.id.tvTopic).text = "主题月：${item.typeName}"
                findView<TextView>(R.id.tvTime).text = item.createTime
                findView<ConstraintLayout>(R.id.clItem).singleClick {
                    startActivity(
                        Intent(
                            this@ReadReportListActivity,
                            ReadReportActivity::class.java
                        ).apply {
                            putExtra("readReportId", item.readReportId)
                            putExtra("isList", true)
                        })
                }
            }
        }

        observeState(viewModel.getReadReportListData) {
            onSuccess {
                // An empty or null page shows a toast, leaves the rows already shown unchanged and
                // ends loading more.
                if (it.list.isNullOrEmpty()) {
                    toast("当前还没有阅读报告")
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.setEnableLoadMore(false)
                    return@onSuccess
                }
                // Page 1 replaces every row, while later pages are appended after the rows already
                // shown.
                if (page == 1) {
                    adapter.models = it.list
                } else {
                    adapter.addModels(it.list)
                }
                binding.refreshLayout.finishLoadMore()
                // Load more stays enabled until the last page has been loaded
                if (it.list.isNullOrEmpty() && page == 1) {
                    binding.refreshLayout.setEnableLoadMore(false)
                } else {
                    // With pages = 3, load more stays enabled after page 2 and turns off after
                    // page 3.
                    binding.refreshLayout.setEnableLoadMore(it.pages != page)
                }
            }
            onFailed {
                // A failed page ends the load and is asked for again on the next load more.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
