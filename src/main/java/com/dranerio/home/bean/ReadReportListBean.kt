package com.dranerio.home.bean

/**
 * One page of reading reports; pages is the page count.
 */
data class ReadReportListBean(val list: List<ReadReportListItem>? = null, val pages: Int = 0)
