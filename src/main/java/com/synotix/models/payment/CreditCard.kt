/*
 * Describes a saved payment card, including gift-card and check-in flags and an optional balance
 * in cents; only id lacks a default.
 */
package com.synotix.models.payment

data class CreditCard(
    val id: Int,
    val ccType: String? = null,
    val lastFourDigits: String? = null,
    val isDefault: Boolean = false,
    val isGiftCard: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val ccAccountId: Int? = null,
    val isLunchboxGiftCard: Boolean = false,
    val isCheckedIn: Boolean = false,
    val balanceCents: Int? = null
)
