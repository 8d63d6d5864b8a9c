package com.dranerio.home.bean

/**
 * One page of articles; pages is the page count.
 */
data class ArticleListBean(val list: List<ArticleItem>? = null, val pages: Int = 0)
