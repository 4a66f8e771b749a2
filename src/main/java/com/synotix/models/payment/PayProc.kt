package com.synotix.models.payment

/**
 * allowTip is nullable, so "unspecified" stays distinct from false.
 */
data class PayProc(
    val id: Int,
    val label: String,
    val allowTip: Boolean?,
)
