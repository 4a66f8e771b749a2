/*
 * Display-ready card fields; every field defaults to empty or false.
 */
package com.synotix.android.ui.payment.model

data class CreditCardUI(
    val ccType: String = "",
    val lastFourDigits: String = "",
    val isDefault: Boolean = false,
    val isSelected: Boolean = false
)
