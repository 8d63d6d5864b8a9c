/*
 * One row of the reading report list, defaults 0 or null.
 */
package com.dranerio.home.bean

data class ReadReportListItem(
    val readReportId: Int = 0,
    val title: String? = null,
    val typeName: String? = null,
    val createTime: String? = null,
)
