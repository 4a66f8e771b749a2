/*
 * Carries a saved card's token, cardholder name, card number string and zipcode; the full address
 * may be omitted.
 */
package com.synotix.models.payment

import com.synotix.models.Address

data class TokenizedCreditCardSavedPayment(
    val payProcId: Int,
    val ccTypeId: Int?,
    val firstName: String,
    val lastName: String,
    val token: String,
    val address: Address? = null,
    val obfuscatedNumber: String,
    val zipcode: String
)
