/*
 * Holds a single readId, 0 by default.
 */
package com.dranerio.home.bean

data class RecodingReadInfoBean(val readId: Int = 0)
