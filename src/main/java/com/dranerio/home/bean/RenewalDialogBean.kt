/*
 * Immutable holder of three strings, each of which may be null.
 */
package com.dranerio.home.bean

data class RenewalDialogBean(val type:String?,val smallPostUrl:String?,val teacherImg:String?)
