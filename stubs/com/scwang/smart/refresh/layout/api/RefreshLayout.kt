// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout), whose served builds need android.support: only the members this module calls.
package com.scwang.smart.refresh.layout.api

/** The layout handed to load-more listeners. */
interface RefreshLayout {
    fun finishLoadMore()
}
