/*
 * Groups card network, payment token and payer contact data of one Google Pay payment.
 */
package com.synotix.models.order.params

/**
 * Card network, token, payer name and email are required; shipping, request and token extras
 * default to null.
 */
data class GooglePayPaymentDetails(
    val paymentType: String?,
    val paymentCardNetwork: String,
    val paymentDisplayName: String?,
    val paymentToken: String,
    val methodName: String = "https://google.com/pay",
    val payerName: String,
    val payerEmail: String,
    val payerPhone: String? = null,
    val requestId: String? = null,
    val shippingAddress: Map<String, String>? = null,
    val shippingOption: String? = null,
    val type: String? = null,
    val token: String? = null
)
