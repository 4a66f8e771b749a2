/*
 * Raw card entry for saving a payment; only payProcId is required, and every other field defaults
 * to null.
 */
package com.synotix.models.payment

import com.synotix.models.Address

data class RawCreditCardSavedPayment(
    val payProcId: Int,
    val firstName: String? = null,
    val lastName: String? = null,
    val number: String? = null,
    val cvc: String? = null,
    val expirationDate: String? = null,
    val address: Address? = null,
    val zipcode: String? = null
)
