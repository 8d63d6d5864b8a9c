/*
 * Immutable data class carrying an Int id, a type string and a qrCode string.
 */
package com.dranerio.home.bean

data class AddTutorDialogBean(
    val id: Int,
    val type: String,
    val qrCode: String
)
