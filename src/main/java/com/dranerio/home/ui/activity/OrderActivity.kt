/*
 * Lists the user's orders in a RecyclerView of OrderBean rows. initData sets up the adapter first.
 * A lifecycle-scoped coroutine then shows a dialog, runs getOrderListRequest and either fills the
 * adapter with the response data or toasts the error.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.OrderBean
import com.dranerio.home.databinding.ActivityOrderBinding
import com.dranerio.home.ui.viewmodel.EmptyViewModel
import com.dranerio.home.ui.viewmodel.getOrderListRequest
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

// 我的订单: the user's orders, loaded once on open.
class OrderActivity : ZKBaseActivity<ActivityOrderBinding, EmptyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_order

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        binding.baseTitleBar.baseTvTitle.text = "我的订单"
        binding.baseTitleBar.baseIvBack.singleClick { finish() }
        // Each row shows title, price and creation time from its OrderBean; models are set only
        // after a successful response.
        val adapter = binding.rvOrder.linear().setup {
            addType<OrderBean>(R.layout.item_order)
            onBind {
                val order = getModel<OrderBean>()
                findView<TextView>(R.id.tvTitle).text = order.goodsTitle
                findView<TextView>(R.id.tvPrice).text = order.price
                findView<TextView>(R.id.tvTime).text = order.createTime
            }
        }
        lifecycleScope.launch {
            showDialog()
            // Any exception becomes a null response, which leads to the default toast.
            val response = runCatching { getOrderListRequest() }.getOrNull()
            // runCatching also swallows cancellation, so this rethrows it once the activity's
            // scope is cancelled, leaving the dialog and adapter untouched.
            ensureActive()
            dismissDialog()
            // The == true test treats a null response as a failure.
            if (response?.isSuccess() == true) {
                adapter.models = response.getResponseData()
            } else {
                toast(response?.getErrorMsg() ?: "获取订单失败")
            }
        }
    }
}
