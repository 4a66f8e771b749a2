package com.synotix.models.payment

/**
 * isTipAllowed is nullable, so "unspecified" stays distinct from false.
 */
data class PayProc(
    val id: Int,
    val label: String,
    val isTipAllowed: Boolean?,
)
