/*
 * Pairs a fixed text label with a mutable check flag.
 */
package com.dranerio.home.bean

/**
 * isCheck is part of equals/hashCode, so toggling it changes equality.
 */
data class ParentSelectBean(val text: String,var isCheck:Boolean = false )
