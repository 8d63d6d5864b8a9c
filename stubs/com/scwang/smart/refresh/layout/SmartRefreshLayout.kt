// Stand-in for SmartRefreshLayout (its served builds need android.support): only the members this module calls.
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Hosts a RecyclerView child: when the list has rows and can scroll down no further, calls the
 * load-more listener once until finishLoadMore(). There is no pull gesture, so no refresh.
 */
class SmartRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), RefreshLayout {
    private var loadMoreEnabled = true
    private var loading = false
    private var listener: OnLoadMoreListener? = null

    private val watcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val rows = recyclerView.adapter?.itemCount ?: 0
            if (loadMoreEnabled && !loading && rows > 0 && !recyclerView.canScrollVertically(1)) {
                listener?.let {
                    loading = true
                    it.onLoadMore(this@SmartRefreshLayout)
                }
            }
        }
    }

    fun setEnableRefresh(enabled: Boolean) = Unit

    fun setEnableLoadMore(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        this.listener = listener
    }

    override fun finishLoadMore() {
        loading = false
    }

    override fun onViewAdded(child: android.view.View) {
        super.onViewAdded(child)
        if (child is RecyclerView) child.addOnScrollListener(watcher)
    }
}
