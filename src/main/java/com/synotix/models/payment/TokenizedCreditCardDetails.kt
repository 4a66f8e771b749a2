/*
 * Card details held as a token with brand, last four digits and type id.
 */
package com.synotix.models.payment

data class TokenizedCreditCardDetails(
    val token: String,
    val brand: String,
    val lastFourDigits: String,
    val ccTypeId: Int
)
