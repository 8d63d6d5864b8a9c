/*
 * Holds the category tab list, null by default.
 */
package com.dranerio.home.bean

data class NewArticleTypeListBean(val typeList: ArrayList<ArticleTypeListBean>? = null)
