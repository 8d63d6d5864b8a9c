// Stand-in for SmartRefreshLayout (its served builds need android.support): only the members this module calls.
package com.scwang.smart.refresh.layout.api

/** The layout handed to load-more listeners. */
interface RefreshLayout {
    fun finishLoadMore()
}
