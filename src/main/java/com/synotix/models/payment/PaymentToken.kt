/*
 * Holds a single payment token string, which may be null.
 */
package com.synotix.models.payment

data class PaymentToken(
    val token:  String?
)
