// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout), whose served builds need android.support: only the members this module calls.
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Hosts a RecyclerView; when the list can scroll down no further (and has rows), calls the load-more
 * listener once, then waits for finishLoadMore(). There is no pull gesture, so refresh never starts.
 */
class SmartRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), RefreshLayout {
    private var loadMoreEnabled = true
    private var loading = false
    private var listener: OnLoadMoreListener? = null
    private var list: RecyclerView? = null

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

    /** Pull-to-refresh is the only way to refresh here, and it is not offered. */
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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        list = findList(this)?.apply { addOnScrollListener(watcher) }
    }

    override fun onDetachedFromWindow() {
        list?.removeOnScrollListener(watcher)
        list = null
        super.onDetachedFromWindow()
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
